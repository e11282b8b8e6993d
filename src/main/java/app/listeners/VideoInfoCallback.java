/*
 * Fetches video info before playback. On success it stores the pl_id and fills in the title and
 * cover picture URL only where the activity has none yet, keeping values already set. It then
 * dismisses the loading indicator and calls playOrRestore. On error it dismisses the indicator and
 * shows the message, without calling playOrRestore.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoInfoBean;

import retrofit2.Call;

public class VideoInfoCallback extends HttpCallback<BaseResponse<VideoInfoBean>> {
    public final VideoFullActivity activity;

    public VideoInfoCallback(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMessage) {
        activity.dismissLoading();
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoInfoBean>> call, BaseResponse<VideoInfoBean> response) {
        VideoInfoBean data = response.getData();
        // With null data nothing is stored, but playOrRestore is still called.
        if (data != null) {
            VideoFullActivity.setPlId(activity, data.getPl_id());
            if (TextUtils.isEmpty(VideoFullActivity.getVideoTitle(activity))) {
                VideoFullActivity.setVideoTitle(activity, data.getTitle());
            }
            if (TextUtils.isEmpty(VideoFullActivity.getPicUrl(activity))) {
                VideoFullActivity.setPicUrl(activity, data.getPic_url());
            }
        }
        activity.dismissLoading();
        activity.playOrRestore();
    }
}
