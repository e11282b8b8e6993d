/*
 * Applies the chosen date range in the credits detail filter: it copies any picked dates into the
 * activity, closes the popup and reloads the log from page 1.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class DateRangeQueryListener implements View.OnClickListener {
    public final CriditsDetailActivity activity;
    public final TextView startDateView,endDateView;
    public DateRangeQueryListener(CriditsDetailActivity activity,TextView startDateView,TextView endDateView){
        this.activity=activity;
        this.startDateView=startDateView;
        this.endDateView=endDateView;
    }
    @Override
    public void onClick(View v) {
        // The placeholder text means no date was picked, so the stored start time is kept rather
        // than overwritten.
        if (!startDateView.getText().toString().equals("请选择起始日期")) {
            CriditsDetailActivity.setStartTime(activity,startDateView.getText().toString());
        }
        if (!endDateView.getText().toString().equals("请选择结束日期")) {
            CriditsDetailActivity.setEndTime(activity,endDateView.getText().toString());
        }
        int selectTypeId=CriditsDetailActivity.getTypeId(activity);
        CriditsDetailActivity.getPopupWindow(activity).dismiss();
        // Reloads page 1 with the current type id sent as a string, plus the stored start and end
        // times. These may still be earlier values if a field was left on its placeholder.
        CriditsDetailActivity.loadLogFor(activity,selectTypeId+"", 1, CriditsDetailActivity.getStartTime(activity), CriditsDetailActivity.getEndTime(activity), true, false);
    }
}
