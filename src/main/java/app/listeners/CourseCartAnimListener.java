/*
 * Reacts to clicks in the course center list. Adding a course animates the cart button and puts
 * the course in the cart. It then flies a copy of the tapped image from its place to the cart
 * button, shrinking and fading it over 700 ms, with FabShopcarAnimatorListener attached to the
 * set. Tapping a course picture removes the course and decrements the cart button's count.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.adapter.RvCourseCenterAdapter;
import com.obvimex.libhttp.model.ChapterData;

/**
 * Listener for course shopping cart animation functionality.
 */
public class CourseCartAnimListener implements RvCourseCenterAdapter.CourseClickListener {

    public final CourseCenterActivity activity;

    public CourseCartAnimListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCourseClick(ChapterData.CourseBean selectedExerciseBean, ImageView startView) {
        // Both click paths call animateFab with true before they change the cart.
        CourseCenterActivity.animateFab(activity, true);

        // Add to shopping cart
        activity.addToCart(selectedExerciseBean);

        // Create icon for animation
        CourseCenterActivity.setRightIcon(activity, new ImageView(activity.context));
        // The flying icon is kept on the activity through setRightIcon, and every animator below
        // reads it back through getRightIcon. It shows the tapped view's drawable and is added to
        // the root layout at the tapped view's width and height.
        CourseCenterActivity.getRightIcon(activity).setImageDrawable(startView.getDrawable());

        // Add to layout
        activity.activityMyCouseCenter.addView(CourseCenterActivity.getRightIcon(activity),
                new RelativeLayout.LayoutParams(startView.getWidth(), startView.getHeight()));

        // Get position
        int[] start_local = new int[2];
        // Both positions are window coordinates and are used directly as translation end points.
        // For example, a start at (40, 300) and a cart at (600, 1100) animate translationX from 40
        // to 600 and translationY from 300 to 1100.
        startView.getLocationInWindow(start_local);
        int[] end_local = new int[2];
        activity.fabShopcar.getLocationInWindow(end_local);

        // Animate X axis
        ObjectAnimator animX = ObjectAnimator.ofFloat(
                CourseCenterActivity.getRightIcon(activity), "translationX",
                start_local[0], end_local[0]
        );

        // Animate Y axis
        ObjectAnimator animY = ObjectAnimator.ofFloat(
                CourseCenterActivity.getRightIcon(activity), "translationY",
                start_local[1], end_local[1]
        );

        // Scale down animation
        ObjectAnimator scalX = ObjectAnimator.ofFloat(CourseCenterActivity.getRightIcon(activity), "scaleX", 1f, 0f);
        ObjectAnimator scalY = ObjectAnimator.ofFloat(CourseCenterActivity.getRightIcon(activity), "scaleY", 1f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(CourseCenterActivity.getRightIcon(activity), "alpha", 1f, 0f);

        // Combine animations
        AnimatorSet set = new AnimatorSet();
        // All five animators play together over the same 700 ms, so the icon reaches the cart just
        // as it hits zero scale and full transparency.
        set.play(scalX).with(scalY).with(animX).with(animY).with(alpha);
        set.setDuration(700);
        set.start();

        // Listener for the animation
        set.addListener(new FabShopcarAnimatorListener(this));
    }

    @Override
    public void onCoursePicClick(ChapterData.CourseBean selectedExerciseBean, ImageView startView) {
        // Removal runs no flying animation: it removes the course and decreases the cart button's
        // counter directly.
        CourseCenterActivity.animateFab(activity, true);
        activity.removeFromCart(selectedExerciseBean);
        activity.fabShopcar.decrease();
    }
}
