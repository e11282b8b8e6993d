/*
 * HTTP callback for the old video detail screen. Its success and error handlers both take no
 * action, so the response and any error are dropped.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class VideoDetailOldCallback extends HttpCallback<BaseResponse> {
    public final VideoDetailActivityOld activity;

    public VideoDetailOldCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
    }

    @Override
    public void onError(int errorCode, String error) {
    }
}
