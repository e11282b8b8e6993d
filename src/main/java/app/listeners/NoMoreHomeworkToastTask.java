/*
 * Ends a footer refresh on HomeworkHistoryActivity that found nothing more: it shows a short toast
 * reading "no more homework" and then completes the refresh view's footer refresh.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;

public class NoMoreHomeworkToastTask implements Runnable {
    public final HomeworkHistoryResponseListener holder;

    public NoMoreHomeworkToastTask(HomeworkHistoryResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Toast.makeText(holder.activity, "没有更多作业了", Toast.LENGTH_SHORT).show();
        HomeworkHistoryActivity.getRefreshView(holder.activity).onFooterRefreshComplete();
    }
}
