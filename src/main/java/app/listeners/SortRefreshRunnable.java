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
        // Ends the header refresh and then the footer load on the same refresh view.
        CriditsStoreSortActivity.getRefreshView(holder.activity).onHeaderRefreshComplete();
        CriditsStoreSortActivity.getRefreshView(holder.activity).onFooterRefreshComplete();
    }
}
