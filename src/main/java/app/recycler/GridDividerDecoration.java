/*
 * Adds the same inset on all four sides of every grid cell, sized once from the screen density.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Even spacing (8dp) around every cell of a grid. */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridDividerDecoration(Context context) {
        // 4dp truncated to whole pixels, so a density of 2.625 gives 10.5, stored as 10.
        space = (int) (context.getResources().getDisplayMetrics().density * 4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
