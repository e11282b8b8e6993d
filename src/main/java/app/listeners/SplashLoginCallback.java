/*
 * Records the outcome of the splash screen's token check in the splash activity's extras bundle.
 * On success it sets the delay flag to true and stores days, credits and the response code under
 * loginCode. On error it sets the flag to false and stores only the error code, so days and
 * credits are not written.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VerifyToken;

import retrofit2.Call;

/**
 * 校验登录的回调
 */
public class SplashLoginCallback extends HttpCallback<BaseResponse<VerifyToken>> {
    public final SplashActivity activity;
    public SplashLoginCallback(SplashActivity activity){
        this.activity=activity;
    }
    @Override
    public void onError(int code, String msg) {
        //登录出错，记录错误码
        SplashActivity.setDelayFinished(activity, false);
        SplashActivity.getExtras(activity).putInt("loginCode",code);
    }

    @Override
    public void onSuccess(Call<BaseResponse<VerifyToken>> call, BaseResponse<VerifyToken> response) {
        VerifyToken data = response.getData();
        SplashActivity.setDelayFinished(activity, true);
        //写入天数、积分和登录码
        SplashActivity.getExtras(activity).putInt("days",data.getCount());
        SplashActivity.getExtras(activity).putInt("credits",data.getCredits());
        // The loginCode key holds either the server's success code or the error code, depending on
        // which path ran.
        SplashActivity.getExtras(activity).putInt("loginCode",response.getCode());
    }
}
