/*
 * Appends a page of video comments to the detail screen. Success adds the returned comments to the
 * shared list and refreshes the adapter. Both outcomes end the load-more state and dismiss
 * loading, and errors also show the message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

import java.util.List;

import retrofit2.Call;

public class VideoDetailCommentCallback extends HttpCallback<BaseResponse<VideoCommentBeanNew>> {
    public final VideoDetailActivity activity;

    public VideoDetailCommentCallback(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onError(int code, String message) {
        // Ending load-more on failure too keeps the refresh layout from staying in its loading
        // state.
        VideoDetailActivity.getRefreshLayout(this.activity).loadMoreComplete();
        this.activity.dismissLoading();
        Toast.makeText(this.activity.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onSuccess(Call<BaseResponse<VideoCommentBeanNew>> call, BaseResponse<VideoCommentBeanNew> baseResponse) {
        List<VideoCommentBeanNew.DataBean> comments = baseResponse.getData().getData();
        if(comments != null) {
            // Comments are appended, not replaced, so each page extends the list; a null page adds
            // nothing but still triggers a refresh.
            VideoDetailActivity.getComments(this.activity).addAll(comments);
        }
        VideoDetailActivity.getCommentAdapter(this.activity).refreshAll();
        VideoDetailActivity.getRefreshLayout(this.activity).loadMoreComplete();
        this.activity.dismissLoading();
    }
}
