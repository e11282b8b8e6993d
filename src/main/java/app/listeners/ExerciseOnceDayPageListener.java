/*
 * Keeps the daily exercise title in step with the pager: on each page change it writes the 1-based
 * page number over the total question count.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

import android.support.v4.view.ViewPager;

public class ExerciseOnceDayPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final ExerciseOnceDayActivity activity;

    public ExerciseOnceDayPageListener(ExerciseOnceDayActivity exerciseOnceDayActivity) {
        this.activity = exerciseOnceDayActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The title is rewritten only while the bottom bar is visible. Example: position 2 with 10
        // questions gives 3/10 in the title.
        if (activity.rlBottom.getVisibility() == View.VISIBLE) {
            activity.topbar.setTitle(String.format("每日练习（%d/%d)", position + 1, ExerciseOnceDayActivity.getQuestions(activity).size()));
        }
    }
}
