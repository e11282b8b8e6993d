/*
 * Reacts to the lottery wheel animation: at its start it refreshes the credits label, and at its
 * end it clears the activity's spinning flag and reports the prize this listener was built with.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CreditsLotteryActivity;
import com.obvimex.libhttp.model.DoLotteryBean;

public class CreditsLotteryAnimationListener extends AnimatorListenerAdapter {
    public final CreditsLotteryActivity activity;
    public final DoLotteryBean prize;

    public CreditsLotteryAnimationListener(CreditsLotteryActivity activity, DoLotteryBean prize) {
        this.activity = activity;
        this.prize = prize;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared before the outcome branches, so the flag is reset after wins and losses alike.
        CreditsLotteryActivity.setSpinning(activity, false);
        // A prize type of 0 means no win: only the consolation toast is shown and credits stay
        // unchanged.
        if (prize.getType() == 0) {
            Toast.makeText(activity, "很遗憾您没有中奖，谢谢参与", Toast.LENGTH_SHORT).show();
        } else {
            // The prize's credits value replaces the stored balance rather than being added to it,
            // and the label is then redrawn from it.
            CreditsLotteryActivity.getMyInfo(activity).setCredits(prize.getCredits());
            CreditsLotteryActivity.updateCreditsText(activity);
            Toast.makeText(activity, "恭喜你，获得了" + prize.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        CreditsLotteryActivity.updateCreditsText(activity);
    }
}
