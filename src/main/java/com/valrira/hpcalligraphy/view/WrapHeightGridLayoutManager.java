package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a grid shrink to the height of its rows when they need less than the space offered.
 */
public class WrapHeightGridLayoutManager extends GridLayoutManager {
    public int[] childSize = new int[2];
    public int spanCount;


    public WrapHeightGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.spanCount = spanCount;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int height = 0;
        // Measures only the first child of each row and adds their heights. Every other child in a
        // row is taken to have that same height. Only positions both the adapter and the recycler
        // know are measured: this runs before a layout has given the recycler the new item count.
        for(int i = 0; i < Math.min(getItemCount(), state.getItemCount()); i += spanCount) {
            // The child gets the column width and an UNSPECIFIED height, so it wraps to the column
            // and reports the height it then needs.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(widthSize / spanCount, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), childSize);
            height += childSize[1];

        }


        // If the rows fit, the summed height is used unless the height is EXACTLY; otherwise the
        // normal grid measuring applies.
        if(height < heightSize) {
            int measuredHeight = heightSize;
            if(heightMode != View.MeasureSpec.EXACTLY) measuredHeight = height;
            setMeasuredDimension(widthSize, measuredHeight);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    /**
     * Fills measuredDimension with the child's size plus margins. If no view comes back, the array
     * keeps its earlier values.
     */
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                        int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        super.measureChild(view, 0, 0);
        if(view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + getDecoratedLeft(view) + getDecoratedRight(view),
                                    p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + getPaddingBottom() + getDecoratedBottom(view),
                                     p.height);
            view.measure(childWidthSpec, childHeightSpec);

            measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
            measuredDimension[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;

            recycler.recycleView(view);
        }
    }
}
