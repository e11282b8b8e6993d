/*
 * Runnable that stores the chosen answer tag on the practice activity held by the callback, then
 * turns the choose button white and enables it.
 */
package app.listeners;

import android.graphics.Color;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeMatchRunnable implements Runnable {
    /**
     * The callback whose activity field gives access to the practice screen and its choose button.
     */
    private final AIPracticeExerciseCallback holder;
    private final String tag;

    public AIPracticeMatchRunnable(AIPracticeExerciseCallback holder, String tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void run() {
        AIPracticeMatchActivity.setAnswer(holder.activity, tag);
        // The choose button is enabled only after the answer is set.
        holder.activity.tvChoose.setTextColor(Color.WHITE);
        holder.activity.tvChoose.setEnabled(true);
    }
}
