package app.util;

import android.view.View;

public class ViewMeasureUtils {

    /** The width the view wants when nothing limits it (measured now, before layout). */
    public static int measureViewWidth(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
