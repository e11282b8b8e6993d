package app.recycler;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.view.CardGroupView;

/**
 * Each frame, the animated CardState becomes the card's state and is applied to its view.
 */
public class CardGroupDestroyUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final CardGroupView.Card card;
    public final CardGroupView view;

    public CardGroupDestroyUpdate(CardGroupView cardGroupView, CardGroupView.Card card) {
        this.view = cardGroupView;
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CardGroupView.CardState frameState = (CardGroupView.CardState) animation.getAnimatedValue();
        // The card is updated before the view so later reads of the card see this frame.
        this.card.setState(frameState);
        this.card.getView().setLayoutParams(frameState.getParams());
        this.card.getState().setTranslationZ(frameState.getTranslationZ());
        // View.setTranslationZ exists only from API 21.
        this.card.getView().setTranslationZ(frameState.getTranslationZ());
    }
}
