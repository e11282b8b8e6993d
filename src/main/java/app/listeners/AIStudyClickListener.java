/*
 * Opens the subject chooser from the first AI study screen, passing the screen's current grade
 * name and grade id, and waits for a result.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIStudyFirstInActivity;
import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;

/**
 * Description:AI学习界面点击事件的监听器
 */
public class AIStudyClickListener implements View.OnClickListener {

    /**
     * The screen that owns the clicked view. It supplies the context, the grade values and the
     * call that starts the next screen.
     */
    public final AIStudyFirstInActivity activity;
    public AIStudyClickListener(AIStudyFirstInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AISubjectChooseActivity.class);
        //Intent,Bundle在启动Activity传递值的时候得用起来
        Bundle bundle=new Bundle();
        // The grade name goes under "sid" and the grade id under "mid", read at click time so the
        // latest choice is sent.
        bundle.putString("sid", AIStudyFirstInActivity.getGradeName(activity));
        bundle.putString("mid",AIStudyFirstInActivity.getGradeId(activity));
        intent.putExtras(bundle);
        // The chosen subject comes back to this activity's onActivityResult with request code
        // 5023.
        activity.startActivityForResult(intent,5023);

    }
}
