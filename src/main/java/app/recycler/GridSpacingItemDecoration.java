/*
 * Adds spacing between cells of a RecyclerView laid out by a GridLayoutManager, which
 * getItemOffsets casts to without a check. Each column gap is split in half between its two
 * neighbours, edge columns get no outer offset, and every row after the first gets verticalSpacing
 * above it.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  public int horizontalSpacing; // 列间距
  public int verticalSpacing; // 行间距
  public int color; //分割线颜色
  public Paint dividerPaint; //画分割线画笔

  public final void initPaint() {

    dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dividerPaint.setColor(color);
    dividerPaint.setStyle(Paint.Style.FILL);    // 分割线的画笔风格
    dividerPaint.setStrokeWidth(verticalSpacing);
  }

  public GridSpacingItemDecoration(int horizontalPixelSpacing, int verticalPixelSpacing) {
    this(horizontalPixelSpacing,verticalPixelSpacing,0);
  }

  public GridSpacingItemDecoration(int horizontalPixelSpacing, int verticalPixelSpacing,int color) {
    this.verticalSpacing = verticalPixelSpacing; // 分割线的宽度或高度
    this.horizontalSpacing = horizontalPixelSpacing;
    this.color = color;
    initPaint();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
    int totalCount = parent.getChildCount();//子view数量
    int spanCount = layoutManager.getSpanCount();//列数
    // Half the column gap; with horizontalSpacing 21 this is 10, so neighbouring cells end up 20
    // pixels apart.
    int paddingHorizontal = horizontalSpacing / 2;//左右边距
    int position = parent.getChildAdapterPosition(view);//view的position值

    // Items whose position is below spanCount form the first row and get no top offset.
    if (position < spanCount) {//首
      int columnIndex = position % spanCount;
      if (columnIndex == 0) {
        outRect.set(0, 0, paddingHorizontal, 0);
      } else if (columnIndex == spanCount - 1) {//尾
        outRect.set(paddingHorizontal, 0, 0, 0);
      } else {//中间
        outRect.set(paddingHorizontal, 0, paddingHorizontal, 0);
      }
    } else {//其余行
      // Example with spanCount 3 and horizontalSpacing 20: position 4 is column 1, a middle
      // column, so it gets 10 left, verticalSpacing top and 10 right. With spanCount 1, every item
      // takes the column-0 branch.
      int columnIndex = position % spanCount;
      if (columnIndex == 0) { // 左列
        outRect.set(0, verticalSpacing, paddingHorizontal, 0);
      } else if (columnIndex == spanCount - 1) { // 右列
        outRect.set(paddingHorizontal, verticalSpacing, 0, 0);
      } else { // 中间列
        outRect.set(paddingHorizontal, verticalSpacing, paddingHorizontal, 0);
      }
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
  }
}
