/*
 * Finishes a comment submission on the old video detail screen. Both outcomes first re-enable the
 * send button, then hide the loading view and input layout, clear the comment text and dismiss the
 * keyboard. An error then shows the server message in a toast. Success records an analytics event
 * and reloads the comment list for the current video id.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;

/**
 * Callback for comment submit in VideoDetailActivityOld.
 */
public class CommentCallback extends HttpCallback<BaseResponse> {

    public final VideoDetailActivityOld activity;

    public CommentCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // The send button is re-enabled on failure as well, so the user can submit again.
        VideoDetailActivityOld.getSendButton(activity).setEnabled(true);
        VideoDetailActivityOld.getLoadingView(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getInputLayout(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getCommentEdit(activity).setText("");
        // The keyboard is hidden using the token of the currently focused view, or of the window's
        // decor view when no view holds focus.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        activity.hideKeyboard(view.getWindowToken());
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        VideoDetailActivityOld.getSendButton(activity).setEnabled(true);
        MobclickAgent.onEvent(activity.context, "commont_success");
        VideoDetailActivityOld.getLoadingView(activity).setVisibility(View.GONE);//隐藏加载页面
        VideoDetailActivityOld.getInputLayout(activity).setVisibility(View.GONE);//隐藏评论发送框
        VideoDetailActivityOld.getCommentEdit(activity).setText("");
        // This uses the same focus fallback as onError, so hideKeyboard always gets the token of
        // some view in the window.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        activity.hideKeyboard(view.getWindowToken());//提交完后隐藏键盘
        // The reload runs only after the input has been reset, and it fetches comments again by
        // the activity's video id so the new comment can appear.
        activity.loadComments(VideoDetailActivityOld.getVideoId(activity));
    }
}
