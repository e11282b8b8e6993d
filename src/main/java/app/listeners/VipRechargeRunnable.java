/*
 * When run, calls onHeaderRefreshComplete on the recharge history refresh view, reaching the
 * activity through the owning VipRechargeHistoryListener's activity field.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VipRechargeHistoryActivity;

public class VipRechargeRunnable implements Runnable {

    private final VipRechargeHistoryListener owner;

    public VipRechargeRunnable(VipRechargeHistoryListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VipRechargeHistoryActivity.getRefreshView(owner.activity).onHeaderRefreshComplete();
    }
}
