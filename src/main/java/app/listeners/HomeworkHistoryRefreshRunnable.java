package app.listeners;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;

/**
 * Calls onFooterRefreshComplete() once on the homework history refresh view, reaching the activity through the response
 * listener.
 */
public class HomeworkHistoryRefreshRunnable implements Runnable {
    public final HomeworkHistoryResponseListener holder;

    public HomeworkHistoryRefreshRunnable(HomeworkHistoryResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        HomeworkHistoryActivity.getRefreshView(holder.activity).onFooterRefreshComplete();
    }
}
