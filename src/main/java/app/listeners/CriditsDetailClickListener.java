/*
 * Opens the date picker for the credits detail page, then shows the activity's popup window at the
 * top of the root layout.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;
import com.valrira.hpcalligraphy.base.OldBaseActivity;

public class CriditsDetailClickListener implements View.OnClickListener {
    public final CriditsDetailActivity activity;

    public CriditsDetailClickListener(CriditsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //日期切换
        CriditsDetailActivity.openDatePicker(activity);
        // The popup is placed against the top edge with a y offset of dipToPx(activity, 69.0f),
        // after the date picker above has been set up.
        CriditsDetailActivity.getPopupWindow(activity).showAtLocation(CriditsDetailActivity.getRlRoot(activity), Gravity.TOP, 0, OldBaseActivity.dipToPx(activity, 69.0f));
    }
}
