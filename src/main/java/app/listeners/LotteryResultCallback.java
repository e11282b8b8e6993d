package app.listeners;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LotteryResultBean;
import com.valrira.hpcalligraphy.activity.LotteryActivity;

import retrofit2.Call;

/**
 * Result of one draw on the exercise prize wheel: uses up a draw, stops the spin and turns the
 * wheel to the prize's slot (36 degrees a slot); the prize dialog follows.
 */
public class LotteryResultCallback extends HttpCallback<BaseResponse<LotteryResultBean>> {
    public final LotteryActivity activity;

    public LotteryResultCallback(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<LotteryResultBean>> call, BaseResponse<LotteryResultBean> response) {
        LotteryResultBean data = response.getData();
        activity.lotteryCount--;
        LotteryActivity.setPendingIndex(activity, 360 - 36 * data.getDisorder());
        activity.imagePan.clearAnimation();
        new LotteryAnimationListener(this, data.getName()).onAnimationEnd(null);
    }

    @Override
    public void onError(int code, String message) {
        activity.imagePan.clearAnimation();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
