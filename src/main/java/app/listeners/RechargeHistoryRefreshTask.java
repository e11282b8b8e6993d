package app.listeners;

import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;

/**
 * Calls onFooterRefreshComplete() on the recharge history refresh view. It touches a view, so it must run on the main
 * thread.
 */
public class RechargeHistoryRefreshTask implements Runnable {
    public final RechargeHistoryResponseListener holder;

    public RechargeHistoryRefreshTask(RechargeHistoryResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        RechargeHistoryActivity.getRefreshView(holder.activity).onFooterRefreshComplete();
    }
}
