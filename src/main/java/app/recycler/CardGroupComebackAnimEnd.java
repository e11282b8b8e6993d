/*
 * When the come-back animation ends, removes the first card of the group and clears the stored
 * come-back animation, so the group no longer holds a finished animator.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valrira.hpcalligraphy.view.CardGroupView;

public class CardGroupComebackAnimEnd extends AnimatorListenerAdapter {
    public final CardGroupView cardGroupView;

    public CardGroupComebackAnimEnd(CardGroupView cardGroupView) {
        this.cardGroupView = cardGroupView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CardGroupView.removeFirstCardOf(cardGroupView);
        CardGroupView.setComebackAnim(this.cardGroupView, null);
    }
}
