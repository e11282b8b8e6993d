/*
 * Runs on the UI thread and passes the answer confirmed on the exercise page, held in html, to
 * ExerciseOnceDayActivity together with the fragment's position. The host fragment must sit in
 * that activity, or the cast throws ClassCastException.
 */
package app.listener;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

public class ShowExerciseRunnable implements Runnable {
    public final ExerciseWebListener host;
    public final String html;
    public ShowExerciseRunnable(ExerciseWebListener exerciseWebListener, String html) {
        this.host = exerciseWebListener;
        this.html = html;
    }

    @Override
    public void run() {
        ((ExerciseOnceDayActivity) host.fragment.getActivity()).onChoiceSelected(ExerciseWebFragment.getPosition(host.fragment), html);
    }
}
