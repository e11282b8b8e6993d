/*
 * Hides the result layout of the re-exercise screen. Because it is a Runnable, it can be handed to
 * a Handler or a View to run later.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;

public class HideViewRunnable implements Runnable {
    private final ReExerciseActivity2 activity;

    public HideViewRunnable(ReExerciseActivity2 activity) {
        this.activity = activity;
    }

    public void run() {
        ReExerciseActivity2.getLayoutResult(activity).setVisibility(View.GONE);  //隐藏结果界面
    }
}
