/*
 * Click handler for when the user has no lottery eligibility on the online exercise page. Every
 * click only shows a short encouraging toast and changes no state.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

/**
 * 在线习题无抽奖资格点击回调
 */
public class OnlineExerciseNoPrizeClickListener implements View.OnClickListener {
    private final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseNoPrizeClickListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "您没有抽奖资格哦，继续努力吧", Toast.LENGTH_SHORT).show();
    }
}
