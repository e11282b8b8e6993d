/*
 * Marks the end of the homework history list. It shows a toast and calls onFooterRefreshComplete
 * on the refresh layout, reaching the activity through its HomeworkHistoryNewResponseListener
 * owner.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryNewActivity;

    public class HomeworkHistoryNoMoreRunnable implements Runnable {
        public final HomeworkHistoryNewResponseListener owner;

        public HomeworkHistoryNoMoreRunnable(HomeworkHistoryNewResponseListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            Toast.makeText(owner.activity, "没有更多作业了", Toast.LENGTH_SHORT).show();
            HomeworkHistoryNewActivity.getRefreshLayout(owner.activity).onFooterRefreshComplete();
        }
    }
