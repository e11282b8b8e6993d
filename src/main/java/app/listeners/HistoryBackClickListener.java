/*
 * Click handler that, on any click, runs the homework history screen's own back-press handling, so
 * a view behaves like the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryNewActivity;

/**
 * 作业历史返回监听
 */
public class HistoryBackClickListener implements View.OnClickListener {
    public final HomeworkHistoryNewActivity activity;

    public HistoryBackClickListener(HomeworkHistoryNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
