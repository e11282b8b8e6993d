package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LotteryActivity;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

/**
 * Lottery button of the result dialog while draws are left: opens the prize wheel with the draw
 * count and the video id. The wheel returns the remaining count with result code 25.
 */
public class LotteryClickListener implements View.OnClickListener {
    public final OnlineExerciseWebDisActivity activity;

    public LotteryClickListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LotteryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("hasLotteryCount", OnlineExerciseWebDisActivity.getLotteryCount(activity));
        bundle.putString("vid", OnlineExerciseWebDisActivity.getVid(activity));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 0);
    }
}
