/*
 * Closes the score dialog that RankingFragment.getScoreDialog returns for the stored fragment when
 * the bound view is clicked.
 */
package app.listener;

import android.view.View;

public class CloseDialogListener implements View.OnClickListener {
    public final RankingFragment fragment;

    public CloseDialogListener(RankingFragment rankingFragment) {
        this.fragment = rankingFragment;
    }

    @Override
    public void onClick(View view) {
        RankingFragment.getScoreDialog(fragment).dismiss();
    }
}
