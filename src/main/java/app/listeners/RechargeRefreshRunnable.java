package app.listeners;

import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;

/**
 * Runnable that finishes the refresh in RechargeHistoryActivity.
 */
public class RechargeRefreshRunnable implements Runnable{

    /**
     * Ends the pull-down refresh of the recharge history view.
     */
    public final RechargeHistoryResponseListener owner;

    public RechargeRefreshRunnable(RechargeHistoryResponseListener owner){
        this.owner = owner;
    }

    @Override
    public void run(){
        // Reaches the view through the owner's activity.
        RechargeHistoryActivity.getRefreshView(owner.activity).onHeaderRefreshComplete();
    }
}
