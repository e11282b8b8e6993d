/*
 * Opens LotteryActivity and expects a result back. It passes the remaining lottery chances and the
 * current video id, both read from ExerciseOnlineActivity at click time.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.valrira.hpcalligraphy.activity.LotteryActivity;

/**
 * 抽奖入口按钮点击回调。
 */
public class ExerciseOnlineLotteryClickListener implements View.OnClickListener {

    public final ExerciseOnlineActivity activity;

    public ExerciseOnlineLotteryClickListener(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity.context, LotteryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("hasLotteryCount", ExerciseOnlineActivity.getLotteryChances(activity));
        // Concatenating with an empty string stores the id under "vid" as a String extra, even
        // though getVideoId's value may not be a string.
        bundle.putString("vid", "" + ExerciseOnlineActivity.getVideoId(activity));
        intent.putExtras(bundle);
        // The activity's result handling must match request code 5012 to recognise the lottery's
        // return.
        activity.startActivityForResult(intent, 5012);
    }
}
