/*
 * Handles taps on the feedback-type list of ExerciseOnlineActivity. After the base class handles
 * the selection, it reads the static currentPosition, stores the matching feedback type on the
 * activity and swaps the description field's hint to suit that type.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.widget.ExerciseItemTapListener;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

public class ExerciseOnlineFeedbackTypeListener extends ExerciseItemTapListener {
    public final ExerciseOnlineActivity activity;
    public final String[] hints;

    public ExerciseOnlineFeedbackTypeListener(ExerciseOnlineActivity activity, RecyclerView recyclerView, String[] hints) {
        super(recyclerView);
        this.activity = activity;
        this.hints = hints;
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        super.onItemSelected(viewHolder);
        // Feedback types count from 1, so position 0 becomes type 1.
        ExerciseOnlineActivity.setFeedbackType(activity, ExerciseItemTapListener.currentPosition + 1);
        // The hints array is indexed from 0 and needs one entry per row; for example, row 2 sets
        // type 3 and shows hints[2].
        ExerciseOnlineActivity.getFeedbackHolder(activity).editDesc.setHint(hints[ExerciseItemTapListener.currentPosition]);
    }
}
