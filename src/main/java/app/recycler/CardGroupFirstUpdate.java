package app.recycler;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.view.CardGroupView;

/**
 * Each frame, the animated CardState becomes the holder's state and is applied to its view.
 */
public class CardGroupFirstUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final CardGroupView.CardHolder state;
    public final CardGroupView view;

    public CardGroupFirstUpdate(CardGroupView cardGroupView, CardGroupView.CardHolder cardHolder) {
        this.view = cardGroupView;
        this.state = cardHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CardGroupView.CardState status = (CardGroupView.CardState) animation.getAnimatedValue();
        // The holder is updated before the view so later reads of the holder see this frame.
        CardGroupView.CardHolder.setState(this.state, status);
        CardGroupView.CardHolder.getView(this.state).setLayoutParams(CardGroupView.CardState.getParams(status));
        CardGroupView.CardState.setTranslationZ(CardGroupView.CardHolder.getState(this.state), CardGroupView.CardState.getTranslationZ(status));
        // View.setTranslationZ exists only from API 21.
        CardGroupView.CardHolder.getView(this.state).setTranslationZ(CardGroupView.CardState.getTranslationZ(status));
    }
}
