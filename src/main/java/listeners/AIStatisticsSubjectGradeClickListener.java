/*
 * Opens AISubjectChooseActivity for a result, passing the report's current subject id and module
 * id as the "sid" and "mid" extras.
 */
package listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIStatisticsActivity;
import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;

/**
 * Subject/grade line of the AI report: opens the subject and grade choice with the current ones
 * preselected.
 */
public class AIStatisticsSubjectGradeClickListener implements View.OnClickListener {
    public final AIStatisticsActivity activity;

    public AIStatisticsSubjectGradeClickListener(AIStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AISubjectChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sid", activity.getSubjectId());
        bundle.putString("mid", activity.getModuleId());
        intent.putExtras(bundle);
        // 5023 is the request code the returned result carries back to AIStatisticsActivity.
        activity.startActivityForResult(intent, 5023);
    }
}
