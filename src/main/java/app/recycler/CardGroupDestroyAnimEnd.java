/*
 * When the destroy animation ends, removes the last card of the group and clears the stored
 * destroy animation, so the group no longer holds a finished animator.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valrira.hpcalligraphy.view.CardGroupView;

public class CardGroupDestroyAnimEnd extends AnimatorListenerAdapter {
    public final CardGroupView cardGroupView;

    public CardGroupDestroyAnimEnd(CardGroupView cardGroupView) {
        this.cardGroupView = cardGroupView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CardGroupView.removeLastCardOf(this.cardGroupView);
        CardGroupView.setDestroyAnim(this.cardGroupView, null);
    }
}
