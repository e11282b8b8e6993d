/*
 * Draws divider lines between RecyclerView items for a LinearLayoutManager and reserves space for
 * them through item offsets. The theme's listDivider drawable is always loaded. The four-argument
 * constructor also adds a fill Paint and a custom thickness, and whether paint is set decides how
 * much space getItemOffsets reserves. For a vertical list onDraw draws horizontal lines under the
 * children; for a horizontal list it draws vertical lines to the right of each child.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView的分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The theme attribute read in the constructor to obtain the platform list divider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;//分割线的表示样式（Drawable）
    public int orientation;//LinearLayoutManager方向
    public int dividerSize = 1;//分割线长度
    public Paint paint;
    public boolean  skipFirstDivider = false;//为true时第一项不留分割线空间

    /**
     * 带入RecyclerView 设置分割线
     *
     * @param context
     * @param orientation 1 竖直方向 0横向
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Only VERTICAL or HORIZONTAL is accepted; any other value throws before a field is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // Only index 0 was requested, so the TypedArray is recycled right after reading it.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();

    }

    /**
     * 带入RecyclerView，画笔，分隔线宽度 设置分割线
     *
     * @param context
     * @param orientation        1 竖直方向 0横向
     * @param dividerSize        线宽度
     * @param colorResource      画笔颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize,
                                 int colorResource) {
        this(context, orientation);
        this.dividerSize = dividerSize;

        // setColor takes a packed ARGB value, so colorResource is used as the color itself, not
        // resolved as a resource id.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorResource);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A vertical list stacks its items, so its separators are horizontal lines, which is why
        // VERTICAL goes to drawHorizontal.
        if (orientation ==LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved below each item in a vertical list and to the right in a horizontal
        // one. Without a paint, both directions use the drawable's intrinsic height; with a paint
        // they use dividerSize. skipFirstDivider applies only to a vertical list with a paint,
        // where adapter position 0 gets no space.
        if (this.orientation ==LinearLayoutManager.VERTICAL) {
            if (paint == null) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                if(skipFirstDivider){
                    int position =  parent.getChildAdapterPosition(view);
                    if(position==0){
                        outRect.set(0, 0, 0, 0);
                    }else{
                        outRect.set(0, 0, 0, dividerSize);
                    }
                }else {
                    outRect.set(0, 0, 0, dividerSize);
                }
            }
        } else {
            if (paint == null) {
                outRect.set(0, 0, divider.getIntrinsicHeight(), 0);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        // Each line spans the list's padded height, is dividerSize wide and starts at the child's
        // right edge plus its right margin. Every visible child, including the last, gets one.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            // When both the drawable and the paint are set, both are drawn, with the paint
            // rectangle on top.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final  int childCount = parent.getChildCount();
        // The loop stops before the last visible child, so no line is drawn below it.
        for (int i = 0; i < childCount-1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

}
