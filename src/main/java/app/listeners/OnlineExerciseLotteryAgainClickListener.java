/*
 * Click handler that opens the lottery screen when the exercise activity reports a positive
 * lottery count, passing that count and the vid along; with a count of zero or less it only shows
 * a toast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LotteryActivity;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class OnlineExerciseLotteryAgainClickListener implements View.OnClickListener {
    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseLotteryAgainClickListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (OnlineExerciseWebDisActivity.getLotteryCount(activity) > 0) {
            Intent intent = new Intent(activity, LotteryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("hasLotteryCount", OnlineExerciseWebDisActivity.getLotteryCount(activity));
            bundle.putString("vid", OnlineExerciseWebDisActivity.getVid(activity));
            intent.putExtras(bundle);
            // The lottery screen is started for a result with request code 0, so its outcome is
            // delivered back to the exercise activity.
            activity.startActivityForResult(intent, 0);
        } else {
            Toast.makeText(activity, "您没有抽奖资格哦，继续努力吧", Toast.LENGTH_SHORT).show();
        }
    }
}
