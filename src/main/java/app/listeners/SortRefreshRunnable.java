package app.listeners;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

//排序刷新任务
public class SortRefreshRunnable implements Runnable {
    public final CreditsSortResponseListener holder;

    public SortRefreshRunnable(CreditsSortResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // g() is called first and then h(), on the same refresh layout, in this order.
        CriditsStoreSortActivity.getRefreshLayout(holder.activity).g();
        CriditsStoreSortActivity.getRefreshLayout(holder.activity).h();
    }
}
