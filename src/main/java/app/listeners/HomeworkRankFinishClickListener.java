/*
 * Click listener that closes the homework rank screen it was built with.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkRankActivity;

/**
 * ================================================
 * 点击后关闭当前页面的监听器
 * ================================================
 */
public class HomeworkRankFinishClickListener implements View.OnClickListener {

    public final HomeworkRankActivity activity;

    public HomeworkRankFinishClickListener(HomeworkRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the held activity is finished, so whatever screen sits below it in the back stack
        // comes back into view.
        activity.finish();
    }
}
