/*
 * Retrofit callback for posting a comment on the video detail screen. On success, it hides the
 * image preview, clears the comment input, its focus and the keyboard, and sets the comment page
 * back to 1. It also stores the count read from the count text, disables send and shows a toast.
 * On error, it turns send back on and shows the server message. Both paths dismiss loading.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class VideoDetailCommentSubmitCallback extends HttpCallback<BaseResponse> {

    public final VideoDetailActivity activity;

    public VideoDetailCommentSubmitCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        if (VideoDetailActivity.getImagePreview(activity).getVisibility() == View.VISIBLE) {
            VideoDetailActivity.getImagePreview(activity).setVisibility(View.GONE);
        }
        VideoDetailActivity.getEtComment(activity).clearFocus();
        VideoDetailActivity.setPage(activity, 1);
        // The count comes from the displayed text, so that text must hold a plain integer;
        // otherwise parseInt throws.
        VideoDetailActivity.setCommentCount(activity, Integer.parseInt(VideoDetailActivity.getCommentCountText(activity)));
        VideoDetailActivity.getEtComment(activity).setText("");
        VideoDetailActivity.getEtComment(activity).clearFocus();
        InputMethodManager manager = activity.inputMethodManager;
        if (manager != null) {
            manager.hideSoftInputFromWindow(VideoDetailActivity.getEtComment(activity).getWindowToken(), 0);
        }
        // Send stays disabled after success and is turned back on only in onError.
        VideoDetailActivity.getBtnSend(activity).setEnabled(false);
        Toast.makeText(activity.context, "评论发表成功！", Toast.LENGTH_SHORT).show();
        VideoDetailActivity.setCommentInput(activity, "");
        activity.dismissLoading();
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.dismissLoading();
        VideoDetailActivity.getBtnSend(activity).setEnabled(true);
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
