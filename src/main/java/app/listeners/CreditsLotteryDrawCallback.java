/*
 * Callback for a lottery draw request. On success it stores the remaining draw count and the
 * user's new credits from the response, then starts the wheel animation for that result. On error
 * it clears the spinning flag and shows the server message as a long toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CreditsLotteryActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.DoLotteryBean;

import retrofit2.Call;

public class CreditsLotteryDrawCallback extends HttpCallback<BaseResponse<DoLotteryBean>> {
    public final CreditsLotteryActivity activity;

    public CreditsLotteryDrawCallback(CreditsLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<DoLotteryBean>> call, BaseResponse<DoLotteryBean> response) {
        DoLotteryBean doLotteryBean = response.getData();
        CreditsLotteryActivity.setLotteryCount(activity, doLotteryBean.getTimes());
        // Type 1 stores credits minus amount, e.g. 500 and 100 give 400; any other type stores
        // credits as returned.
        if (doLotteryBean.getType() == 1) {
            CreditsLotteryActivity.getMyInfo(activity).setCredits(doLotteryBean.getCredits() - doLotteryBean.getAmount());
        } else {
            CreditsLotteryActivity.getMyInfo(activity).setCredits(doLotteryBean.getCredits());
        }
        CreditsLotteryActivity.animateWheelFor(activity, doLotteryBean);
    }

    @Override
    public void onError(int code, String msg) {
        // No wheel animation starts on failure, so the spinning flag is reset here directly.
        CreditsLotteryActivity.setSpinning(activity, false);
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
