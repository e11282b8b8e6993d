/*
 * Handles the reply to a recommended-video request on the AI practice match screen. Either outcome
 * clears the loading indicator. When data arrives, the video id and title are stored on the
 * activity and the JS bridge is asked to show that video.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RecommendVideoBean;

import retrofit2.Call;

public class AIPracticeMatchCallback extends HttpCallback<BaseResponse<RecommendVideoBean>> {
    public final AIPracticeMatchActivity activity;

    public AIPracticeMatchCallback(AIPracticeMatchActivity aIPracticeMatchActivity) {
        this.activity = aIPracticeMatchActivity;
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onError(int code, String message) {
        this.activity.dismissLoading();
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onSuccess(Call<BaseResponse<RecommendVideoBean>> call, BaseResponse<RecommendVideoBean> baseResponse) {
        this.activity.dismissLoading();
        RecommendVideoBean recommendVideoBean = baseResponse.getData();
        // A response with no data leaves the previous order id and choice text in place.
        if (recommendVideoBean == null) {
            return;
        }
        AIPracticeMatchActivity.setOrderId(this.activity, recommendVideoBean.getVid());
        AIPracticeMatchActivity.setChoiceText(this.activity, recommendVideoBean.getTitle());
        // The title stored just above is read back here, so the bridge shows the same text that
        // was saved as the choice.
        AIPracticeMatchActivity.getJsBridge(this.activity).showVideo(AIPracticeMatchActivity.getChoiceText(this.activity), true);
    }
}
