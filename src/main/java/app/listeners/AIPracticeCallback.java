/*
 * Network callback for the AI calligraphy match request that only manages the loading view:
 * success and error both dismiss the activity's loading indicator. The response body, error code
 * and message are never read.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * ================================================
 * AI书法匹配网络回调
 * ================================================
 */
public class AIPracticeCallback extends HttpCallback<BaseResponse> {
    /**
     * Activity whose loading view is closed on either outcome.
     */
    public final AIPracticeMatchActivity activity;

    public AIPracticeCallback(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        activity.dismissLoading();
    }
}
