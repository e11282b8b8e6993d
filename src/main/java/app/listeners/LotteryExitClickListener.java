/*
 * Exit handler for the lottery screen. It returns the remaining draw count to the caller under the
 * key hasLotteryCount with result code 25, closes any open result dialog, and finishes the
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LotteryActivity;

/**
 * 抽奖退出点击回调
 */
public class LotteryExitClickListener implements View.OnClickListener {
    private final LotteryActivity activity;

    public LotteryExitClickListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("hasLotteryCount", LotteryActivity.getLotteryCount(activity));
        Log.e("TAG", "剩余抽奖数" + LotteryActivity.getLotteryCount(activity));
        intent.putExtras(bundle);
        // The result is set before finish so that the caller's onActivityResult receives it.
        activity.setResult(25, intent);

        // The null and isShowing checks let exit work whether or not a result dialog was ever
        // created.
        if (LotteryActivity.getResultDialog(activity) != null && LotteryActivity.getResultDialog(activity).isShowing()) {
            LotteryActivity.getResultDialog(activity).dismiss();
        }
        activity.finish();
    }
}
