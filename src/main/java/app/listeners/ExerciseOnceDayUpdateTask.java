/*
 * Runnable that refreshes the daily exercise pager of the loader's activity and then restores its
 * current page.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class ExerciseOnceDayUpdateTask implements Runnable {
    public final ExerciseOnceDayLoader holder;

    public ExerciseOnceDayUpdateTask(ExerciseOnceDayLoader holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Notify first so the pager knows the current page count before a page is selected.
        ExerciseOnceDayActivity.getPagerAdapter(holder.activity).notifyDataSetChanged();
        holder.activity.vpExercise.setCurrentItem(ExerciseOnceDayActivity.getCurrentPage(holder.activity));
    }
}
