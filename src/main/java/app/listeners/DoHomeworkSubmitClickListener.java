package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class DoHomeworkSubmitClickListener implements View.OnClickListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkSubmitClickListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only question types 6 through 10 are submitted, for the video at the current index.
        // Any other value shows a prompt to pick a type.
        if (5 < DoHomeworkActivity.getQuestionType(activity) && DoHomeworkActivity.getQuestionType(activity) < 11) {
            DoHomeworkActivity.triggerSubmitFeedback(
                    activity,
                    DoHomeworkActivity.getQuestionList(activity)
                            .get(DoHomeworkActivity.getCurrentIndex(activity)).videoId,
                    DoHomeworkActivity.getQuestionType(activity)
            );
        } else {
            Toast.makeText(activity, "请选择问题类型", Toast.LENGTH_SHORT).show();
        }
    }
}
