package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;
import com.valrira.hpcalligraphy.adapter.ListViewSingleCenterAdapter;

/**
 * Filter handler for recharge history that applies the tapped time range. It marks the row
 * selected, copies its name to the filter label, closes the popup and reloads records from page 1
 * for that range.
 */
public class TimeRangeItemClickListener implements AdapterView.OnItemClickListener {
    public final RechargeHistoryActivity activity;
    public final ListViewSingleCenterAdapter adapter;

    public TimeRangeItemClickListener(RechargeHistoryActivity activity, ListViewSingleCenterAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.changeselected(position);
        // Position indexes both the adapter rows and the activity's filter items, so the two lists
        // must stay in the same order.
        RechargeHistoryActivity.getTvFilterLabel(activity).setText(RechargeHistoryActivity.getFilterItems(this.activity).get(position).name);
        RechargeHistoryActivity.getFilterPopup(activity).dismiss();
        // Positions 0 to 4 map to "all", "today", "week", "month" and "halfyear". Tapping the
        // third row, position 2, sets page 1 and loads "week". Any other position updates the
        // label and closes the popup but loads nothing.
        switch (position) {
            case 0:
                // The page is reset before the load because loadRecords reads it back through
                // getPage; without the reset, a new range would start from an old page.
                RechargeHistoryActivity.setPage(this.activity, 1);
                this.activity.loadRecords(RechargeHistoryActivity.getPage(this.activity), "all", false, false);
                break;
            case 1:
                RechargeHistoryActivity.setPage(this.activity, 1);
                this.activity.loadRecords(RechargeHistoryActivity.getPage(this.activity), "today", false, false);
                break;
            case 2:
                RechargeHistoryActivity.setPage(this.activity, 1);
                this.activity.loadRecords(RechargeHistoryActivity.getPage(this.activity), "week", false, false);
                break;
            case 3:
                RechargeHistoryActivity.setPage(this.activity, 1);
                this.activity.loadRecords(RechargeHistoryActivity.getPage(this.activity), "month", false, false);
                break;
            case 4:
                RechargeHistoryActivity.setPage(this.activity, 1);
                this.activity.loadRecords(RechargeHistoryActivity.getPage(this.activity), "halfyear", false, false);
                break;

        }
    }
}
