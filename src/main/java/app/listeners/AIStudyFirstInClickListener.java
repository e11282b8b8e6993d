/*
 * Opens one of two screens for a result when the AI study entry screen is clicked. A selected
 * index of 4 opens the practice-match screen with the grade id under "mid" and request code 5022.
 * Any other index opens the subject-choose screen with request code 5023.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.AIStudyFirstInActivity;
import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;

public class AIStudyFirstInClickListener implements View.OnClickListener {
    public final AIStudyFirstInActivity activity;

    public AIStudyFirstInClickListener(AIStudyFirstInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only index 4 goes to practice matching. Every other value falls to subject choice, and
        // that screen is sent no extras.
        if (AIStudyFirstInActivity.getSelectedIndex(activity) == 4) {
            Intent intent = new Intent(activity.context, AIPracticeMatchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mid", AIStudyFirstInActivity.getGradeId(activity));
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 5022);
        } else {
            //去科目选择页面
            Intent intent = new Intent(activity.context, AISubjectChooseActivity.class);
            activity.startActivityForResult(intent, 5023);
        }
    }
}
