/*
 * An HTTP callback tied to the video detail screen whose reply is dropped; neither handler reads
 * the stored activity or the response.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * Both handlers do nothing, so this request's outcome never changes the screen.
 */
public class VideoDetailPlayEndCallback extends HttpCallback<BaseResponse> {
    public final VideoDetailActivity activity;
    public VideoDetailPlayEndCallback(VideoDetailActivity activity) { this.activity = activity; }
    /**
     * The suppression covers the raw BaseResponse type parameter in this signature and has no
     * effect at run time.
     */
    @SuppressWarnings("rawtypes")
    @Override public void onSuccess(Call<BaseResponse> call, BaseResponse response) { }
    @Override public void onError(int code, String msg) { }
}
