/*
 * Start button of the prize wheel. With draws remaining, it starts the spin animation and requests
 * the draw result for the current video at the same moment. With none left, it only shows a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LotteryActivity;

public class LotteryWheelStartClickListener implements View.OnClickListener {
    public final LotteryActivity activity;

    public LotteryWheelStartClickListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A count of zero or below blocks the draw, so no spin starts and no request is sent.
        if (LotteryActivity.getLotteryCount(activity) > 0) {
            //点击抽奖时播放动画
            activity.imagePan.startAnimation(LotteryActivity.getSpinAnimation(activity));
            // The prize for this video is drawn while the wheel spins.
            LotteryActivity.accessLoadLotteryResult(activity, LotteryActivity.getVideoId(activity));
        } else {
            Toast.makeText(activity, "您的抽奖资格已用完", Toast.LENGTH_SHORT).show();
        }
    }
}
