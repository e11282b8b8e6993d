package app.recycler;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.view.CardGroupView;

/**
 * Each frame, the animated CardState becomes the holder's state and is applied to its view.
 */
public class CardGroupComebackUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final CardGroupView.Card state;
    public final CardGroupView view;

    public CardGroupComebackUpdate(CardGroupView cardGroupView, CardGroupView.Card cardHolder) {
        this.view = cardGroupView;
        this.state = cardHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CardGroupView.CardState status = (CardGroupView.CardState) animation.getAnimatedValue();
        // The holder is updated before the view so later reads of the holder see this frame.
        this.state.setState(status);
        this.state.getView().setLayoutParams(status.getParams());
        this.state.getState().setTranslationZ(status.getTranslationZ());
        // View.setTranslationZ exists only from API 21.
        this.state.getView().setTranslationZ(status.getTranslationZ());
    }
}
