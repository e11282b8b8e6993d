/*
 * Bumps the cart button's counter when an add-to-cart animation ends, so the count changes only
 * after the animation has played. It reaches the activity through its CourseCartAnimListener
 * owner.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

    public class FabShopcarAnimatorListener extends AnimatorListenerAdapter {
        public final CourseCartAnimListener owner;

        public FabShopcarAnimatorListener(CourseCartAnimListener owner) {

            this.owner = owner;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            owner.activity.fabShopcar.increase();
        }
    }
