/*
 * Listener that shows the activity's fabShopcar button when an animation ends. Android also calls
 * the end callback after a cancel, so a cancelled animation shows it too.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valrira.hpcalligraphy.activity.SaleCourseListActivity;

/**
 * ================================================
 * 课程列表动画监听器
 * ================================================
 */
public class SaleCourseAnimatorListener extends AnimatorListenerAdapter {

    public final SaleCourseListActivity activity;

    public SaleCourseAnimatorListener(SaleCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.fabShopcar.show();
    }
}
