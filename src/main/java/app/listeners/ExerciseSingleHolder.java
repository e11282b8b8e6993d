/*
 * Tap listener for the exercise type list. After the base class handles the tapped holder, it
 * records the chosen type and changes the feedback box hint to match.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;

import app.widget.ExerciseItemTapListener;

public class ExerciseSingleHolder extends ExerciseItemTapListener {
    private final ExerciseSingleActivity activity;
    private final String[] hintDesc;

    public ExerciseSingleHolder(ExerciseSingleActivity activity, RecyclerView v, String[] hintDesc) {
        super(v);
        this.activity = activity;
        this.hintDesc = hintDesc;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        super.bindViewHolder(viewHolder);
        // Types are stored 1-based while position is 0-based, so tapping the first item selects
        // type 1 and shows hintDesc[0].
        ExerciseSingleActivity.setSelectedType(activity, position + 1);
        ExerciseSingleActivity.getFeedbackHolder(activity).editDesc.setHint(hintDesc[position]);
    }
}
