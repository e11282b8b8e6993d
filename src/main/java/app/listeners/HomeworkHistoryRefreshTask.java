package app.listeners;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryNewActivity;

/**
 * Calls onFooterRefreshComplete() on the homework history refresh layout. It touches a view, so it must run on the main
 * thread.
 */
public class HomeworkHistoryRefreshTask implements Runnable {
    public final HomeworkHistoryNewResponseListener holder;

    public HomeworkHistoryRefreshTask(HomeworkHistoryNewResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        HomeworkHistoryNewActivity.getRefreshLayout(holder.activity).onFooterRefreshComplete();
    }
}
