/*
 * Back-button handler for the homework history screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;

public class HomeworkHistoryBackListener implements View.OnClickListener {

    public final HomeworkHistoryActivity activity;

    public HomeworkHistoryBackListener(HomeworkHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Delegates to onBackPressed so a tap acts like the system back key, including any
        // override in the activity.
        activity.onBackPressed();
    }
}
