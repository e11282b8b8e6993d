/*
 * Item decoration that reserves a gap after each child, below it in a vertical list and to its
 * right otherwise, and paints that gap in the given colour on each draw pass, so spacing and
 * painting always agree.
 */
package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Divider of the given height (px) and colour between rows; orientation LinearLayoutManager.VERTICAL = vertical list (gap below each row). */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int height, int color) {
        this.orientation = orientation;
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom inset is set, so the last row gets a gap too.
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Fills exactly the inset reserved by getItemOffsets, starting at the child's
                // bottom edge and spanning its width; only currently attached children are drawn.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + height, child.getBottom(), paint);
            }
        }
    }
}
