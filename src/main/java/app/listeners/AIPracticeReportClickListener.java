/*
 * Handles a click on the practice report control: the feedback dialog opens only when a current
 * question exists and reports itself done through isdo(). Otherwise a short toast tells the user
 * to finish the exercise first.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeReportClickListener implements View.OnClickListener{
    public final AIPracticeMatchActivity activity;

    public AIPracticeReportClickListener(AIPracticeMatchActivity aiPracticeMatchActivity) {
        this.activity=aiPracticeMatchActivity;
    }

    @Override
    public void onClick(View v) {
        if (AIPracticeMatchActivity.getCurrentQuestion(activity) != null
                && AIPracticeMatchActivity.getCurrentQuestion(activity).isdo()){
            activity.initFeedbackDialog();
        }else{
            Toast.makeText(activity.context, "做完此习题才能报错", Toast.LENGTH_SHORT).show();
        }
    }
}
