/*
 * Applies the date filter chosen in the exchange-history date dialog. Each time label that no
 * longer shows its placeholder text is copied into the activity's start or end time. When both are
 * set and the start parses later than the end, a toast rejects the range and the dialog stays
 * open. Otherwise a state is picked from the activity's has-more flag, orders are reloaded with
 * the stored times and state, and the dialog closes.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.DateUtils;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class ExchangeHistoryFilterClickListener implements View.OnClickListener {
    public final ExchangeHistoryActivity activity;
    public final TextView startTimeView;
    public final TextView endTimeView;

    public ExchangeHistoryFilterClickListener(ExchangeHistoryActivity activity, TextView startTimeView, TextView endTimeView) {
        this.activity = activity;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
    }

    @Override
    public void onClick(View v) {
        // A label still showing its placeholder leaves the stored time untouched, so a value from
        // an earlier pick stays in effect.
        if (!startTimeView.getText().toString().equals("起始时间")) {
            ExchangeHistoryActivity.setStartTime(activity, startTimeView.getText().toString());
        }
        if (!endTimeView.getText().toString().equals("结束时间")) {
            ExchangeHistoryActivity.setEndTime(activity, endTimeView.getText().toString());
        }
        // The order check runs only when both labels were set, and it compares the values
        // DateUtils.parseDate returns for the stored times.
        if (!startTimeView.getText().toString().equals("起始时间") && !endTimeView.getText().toString().equals("结束时间") && DateUtils.parseDate(ExchangeHistoryActivity.getStartTime(activity)) > DateUtils.parseDate(ExchangeHistoryActivity.getEndTime(activity))) {
            Toast.makeText(activity, "结束时间不能比开始时间早", Toast.LENGTH_SHORT).show();
        } else {
            // State becomes "1" when the activity reports more data and "2" otherwise; it is
            // stored before loadOrders reads it back.
            ExchangeHistoryActivity.setState(activity, ExchangeHistoryActivity.isHasMore(activity) ? "1" : "2");
            ExchangeHistoryActivity.loadOrders(activity, false, ExchangeHistoryActivity.getStartTime(activity), ExchangeHistoryActivity.getEndTime(activity), ExchangeHistoryActivity.getState(activity));
            ExchangeHistoryActivity.getDateDialog(activity).dismiss();
        }
    }
}
