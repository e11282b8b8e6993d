package app.listener;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

public class ShowExerciseRunnable implements Runnable {
    public final ExerciseWebListener host;
    public final String html;
    public ShowExerciseRunnable(ExerciseWebListener exerciseWebFragment4, String html) {
        this.host = exerciseWebFragment4;
        this.html = html;
    }

    @Override
    public void run() {
        ((ExerciseOnceDayActivity) host.fragment.getActivity()).onChoiceSelected(ExerciseWebFragment.getPosition(host.fragment), html);
    }
}
