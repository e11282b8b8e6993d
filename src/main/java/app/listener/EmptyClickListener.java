/*
 * Click listener whose onClick does nothing; attaching it makes a view clickable, so taps on it
 * end there.
 */
package app.listener;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final RankingFragment host;

    public EmptyClickListener(RankingFragment rankingFragment) {
        this.host = rankingFragment;
    }

    @Override
    public void onClick(View v) {
    }
}
