/*
 * Handles the recommended-video response for ExerciseWebFragment. Both outcomes hide the loading
 * view. On success the response data is stored on the fragment, and the stored video id is passed
 * to the JS bridge's showVideo with true.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RecommendVideoBean;

import retrofit2.Call;

public class RecommendVideoCallback extends HttpCallback<BaseResponse<RecommendVideoBean>> {
    public final ExerciseWebFragment fragment;

    public RecommendVideoCallback(ExerciseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String msg) {
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<RecommendVideoBean>> call, BaseResponse<RecommendVideoBean> response) {
        fragment.hideLoading();
        RecommendVideoBean data = response.getData();
        ExerciseWebFragment.setOrderId(fragment, data.getVid());
        ExerciseWebFragment.setVideoId(fragment, data.getTitle());
        // showVideo receives the value just stored through setVideoId, read back from the
        // fragment.
        ExerciseWebFragment.getJsBridge(fragment).showVideo(ExerciseWebFragment.getVideoId(fragment), true);
    }
}
