package app.listener;

import android.view.View;

/**
 * Click on the empty-state area: consumed, with no action, so it does not reach the list below.
 */
public class EmptyViewClickListener implements View.OnClickListener {
    public final RankFragment fragment;

    public EmptyViewClickListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
