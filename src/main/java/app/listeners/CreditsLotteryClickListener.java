/*
 * Forwards each tap on the view it is attached to straight to the lottery activity's startLottery,
 * keeping no state of its own.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CreditsLotteryActivity;

public class CreditsLotteryClickListener implements View.OnClickListener {
    public final CreditsLotteryActivity activity;

    public CreditsLotteryClickListener(CreditsLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startLottery();
    }
}
