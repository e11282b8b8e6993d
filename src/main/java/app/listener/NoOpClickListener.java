/*
 * Click listener for a RankFragment whose onClick does nothing, so a click on the view it is set
 * on has no effect.
 */
package app.listener;

import android.view.View;

public class NoOpClickListener implements android.view.View.OnClickListener {
    public final RankFragment fragment;

    public NoOpClickListener(RankFragment rankFragment) {
        this.fragment = rankFragment;
    }

    @Override
    public void onClick(View v) {
    }
}
