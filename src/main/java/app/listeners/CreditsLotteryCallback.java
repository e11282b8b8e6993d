/*
 * Fills the credits lottery screen from a successful lottery request: it stores the user's info,
 * derives the remaining draw count, loads the wheel image, refreshes the credits text and hands
 * the prize list to the wheel view. Errors are ignored, leaving the screen as it was.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.CreditsLotteryActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LotteryBean;

import retrofit2.Call;

public class CreditsLotteryCallback extends HttpCallback<BaseResponse<LotteryBean>> {
    public final CreditsLotteryActivity activity;
    public CreditsLotteryCallback(CreditsLotteryActivity activity) { this.activity = activity; }
    @Override public void onSuccess(Call<BaseResponse<LotteryBean>> call, BaseResponse<LotteryBean> response) {
        LotteryBean lotteryBean = response.getData();
        CreditsLotteryActivity.setMyInfo(activity, lotteryBean.getMy_info());
        // Reads the count back from the info stored on the line above, so setMyInfo must run
        // first.
        CreditsLotteryActivity.setLotteryCount(activity, CreditsLotteryActivity.getMyInfo(activity).getTimes());
        activity.imageLoader.loadImage(lotteryBean.getLottery_image(), activity.ivWheel);
        CreditsLotteryActivity.updateCreditsText(activity);
        activity.lasv.setData(lotteryBean.getLotlist());
    }
    @Override public void onError(int code, String message) {}
}
