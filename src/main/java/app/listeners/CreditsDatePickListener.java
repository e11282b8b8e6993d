/*
 * Confirm handler for a year, month and day wheel picker on the credits detail screen. It reads
 * the three wheel positions from the activity, builds a zero-padded yyyy-MM-dd string, and writes
 * it into one of two text views according to the activity's pick target.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class CreditsDatePickListener implements View.OnClickListener {
    public final CriditsDetailActivity activity;
    public final TextView firstTextView;
    public final LinearLayout pickerLayout;
    public final TextView secondTextView;

    public CreditsDatePickListener(CriditsDetailActivity activity, TextView firstTextView, LinearLayout pickerLayout, TextView secondTextView) {
        this.activity = activity;
        this.firstTextView = firstTextView;
        this.pickerLayout = pickerLayout;
        this.secondTextView = secondTextView;
    }

    @Override
    // 时间选择器确定点击事件
    public void onClick(View v) {
        String month;
        String day;
        // Wheel items are zero-based, so 1 is added; results below 10 get a leading zero, e.g.
        // item 2 gives "03" and item 10 gives "11".
        if ((CriditsDetailActivity.getWheelMonth(activity).getCurrentItem() + 1) < 10) {
            month = "0" + (CriditsDetailActivity.getWheelMonth(activity).getCurrentItem() + 1);
        } else {
            month = (CriditsDetailActivity.getWheelMonth(activity).getCurrentItem() + 1) + "";
        }
        if ((CriditsDetailActivity.getDayWheel(activity).getCurrentItem() + 1) < 10) {
            day = "0" + (CriditsDetailActivity.getDayWheel(activity).getCurrentItem() + 1);
        } else {
            day = (CriditsDetailActivity.getDayWheel(activity).getCurrentItem() + 1) + "";
        }
        // The year wheel starts at 2008: item 5 with month "03" and day "09" gives "2013-03-09",
        // so the variable holds the full date.
        String year = (CriditsDetailActivity.getWheelYear(activity).getCurrentItem() + 2008) + "-" + month + "-" + day;

        // Target 1 fills the first view and target 2 the second, and either hides the picker; any
        // other target changes nothing.
        switch (CriditsDetailActivity.getPickTarget(activity)) {
            case 1:
                firstTextView.setText(year);
                pickerLayout.setVisibility(View.GONE);
                break;
            case 2:
                secondTextView.setText(year);
                pickerLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
