package app.recycler;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/** One-pixel list divider in the given orientation (1 = vertical list), drawn with the theme's divider. */
public class LinearDividerDecoration extends DividerItemDecoration {
    public LinearDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
