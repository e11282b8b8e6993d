/*
 * Forwards a tap on an exercise list item to AIPracticeMatchActivity as a one-based selected
 * index, once the base ExerciseItemTapListener has handled the tap.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.widget.ExerciseItemTapListener;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeMatchItemListener extends ExerciseItemTapListener {

    private final AIPracticeMatchActivity activity;

    /**
     * The RecyclerView goes only to the base listener. The activity is used only to receive the
     * index.
     */
    public AIPracticeMatchItemListener(AIPracticeMatchActivity act, RecyclerView rv) {
        super(rv);
        this.activity = act;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        // This runs first so the base class can update the static selectedPosition before it is
        // read below.
        super.onItemClick(holder);
        // Passes ExerciseItemTapListener.selectedPosition plus one, so position 0 reaches the activity
        // as 1. It is read after super.onItemClick.
        AIPracticeMatchActivity.setSelectedIndex(activity, ExerciseItemTapListener.selectedPosition + 1);
    }
}
