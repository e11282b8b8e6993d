/*
 * Jumps LookExerciseExplainActivity to a question chosen on the answer card popup: the clicked
 * position becomes the current question, and then the popup closes.
 */
package app.listeners;

import android.view.View;

import app.ui.MyClassListAdapter;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

/**
 * LookExerciseExplainActivity - AnswerCardPopup item click.
 */
public class ExerciseExplainItemClickListener implements MyClassListAdapter.OnItemClickListener {

    public final LookExerciseExplainActivity activity;

    public ExerciseExplainItemClickListener(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int postion) {
        // The adapter position passes through unchanged, so the first card sets question 0.
        LookExerciseExplainActivity.setCurrentQuestion(activity, postion);
        LookExerciseExplainActivity.getAnswerCardPopup(activity).dismiss();
    }
}
