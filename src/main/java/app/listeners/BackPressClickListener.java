/*
 * Click handler that, on any click, runs the recharge history screen's own back-press handling, so
 * a view can act like the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;

/**
 * 返回监听
 */
public class BackPressClickListener implements View.OnClickListener {
    public final RechargeHistoryActivity activity;

    public BackPressClickListener(RechargeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
