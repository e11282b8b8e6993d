/*
 * Closes the lottery screen and reports the remaining draw count back to the screen that started
 * it.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LotteryActivity;

public class LotteryCloseClickListener implements View.OnClickListener {
    public final LotteryActivity activity;

    public LotteryCloseClickListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //返回剩余抽奖次数
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("hasLotteryCount", LotteryActivity.getLotteryCount(activity));
        Log.e("TAG", "剩余抽奖数" + LotteryActivity.getLotteryCount(activity));
        intent.putExtras(bundle);
        // The caller receives result code 25 with the count under "hasLotteryCount"; setResult has
        // to come before finish for the result to be delivered.
        activity.setResult(25, intent);
        activity.finish();
    }
}
