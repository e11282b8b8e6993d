/*
 * Reveals the shared date selection layout and marks the activity as choosing the end date of the
 * exchange history range.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

//兑换历史页签3点击监听器
public class ExchangeHistoryEndDateClickListener implements View.OnClickListener {
    public final ExchangeHistoryActivity activity;
    public final LinearLayout layout;

    public ExchangeHistoryEndDateClickListener(ExchangeHistoryActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.VISIBLE);
        // Page 2 stands for the end date. The start date listener sets 1 on the same activity
        // state, so the value in effect is the one set by the listener tapped last.
        ExchangeHistoryActivity.setPage(activity, 2);
    }
}
