/*
 * Finishes a comment post the same way on success and on error. It re-enables the send button,
 * hides the input and face layouts, clears the text, hides the soft keyboard and reloads the
 * current video's comments. Only success also logs a MobclickAgent event.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;

public class VideoDetailOldPostCommentCallback extends HttpCallback<BaseResponse> {
    public final VideoDetailActivityOld activity;

    public VideoDetailOldPostCommentCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Turning the send button back on here lets a failed post be sent again.
        VideoDetailActivityOld.getSendButton(activity).setEnabled(true);
        VideoDetailActivityOld.getInputLayout(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getFaceLayout(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getInputEditText(activity).setText("");
        // The keyboard is hidden through the focused view's window token, and this step is skipped
        // when nothing has focus.
        View view = activity.getCurrentFocus();//强制隐藏键盘
        if (view != null) {
            activity.hideKeyboard(view.getWindowToken());
        }

        // Comments are reloaded after a failure too, so the list again shows what the server
        // holds.
        activity.loadComments(VideoDetailActivityOld.getVideoId(activity));
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        VideoDetailActivityOld.getSendButton(activity).setEnabled(true);
        // The event id is a plain string key. Changing its spelling would make it a different
        // event.
        MobclickAgent.onEvent(activity.context, "commont_success");
        VideoDetailActivityOld.getInputLayout(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getFaceLayout(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getInputEditText(activity).setText("");
        View view = activity.getCurrentFocus();//强制隐藏键盘
        if (view != null) {
            activity.hideKeyboard(view.getWindowToken());
        }

        activity.loadComments(VideoDetailActivityOld.getVideoId(activity));
    }
}
