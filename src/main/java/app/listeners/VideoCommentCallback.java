/*
 * Callback for posting a comment on a video's detail screen. Both outcomes re-enable the post
 * button, hide the loading view and reply box, clear the input and hide the keyboard. Success also
 * logs a "commont_success" analytics event and reloads the comment list for the current video,
 * while an error shows the server message.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;

public class VideoCommentCallback extends HttpCallback<BaseResponse> {
    public final VideoDetailActivityOld activity;

    public VideoCommentCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        VideoDetailActivityOld.getPostButton(activity).setEnabled(true);
        VideoDetailActivityOld.getLoadingView(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getReplyBox(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getCommentInput(activity).setText("");
        View v = activity.getCurrentFocus();
        // The window token comes from the focused view, or from the decor view when nothing has
        // focus, so hiding the keyboard always gets a token.
        activity.hideKeyboard((v != null ? v : activity.getWindow().getDecorView()).getWindowToken());
        Toast.makeText(activity.context,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        VideoDetailActivityOld.getPostButton(activity).setEnabled(true);
        MobclickAgent.onEvent(activity.context, "commont_success");
        VideoDetailActivityOld.getLoadingView(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getReplyBox(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getCommentInput(activity).setText("");
        View v = activity.getCurrentFocus();
        activity.hideKeyboard((v != null ? v : activity.getWindow().getDecorView()).getWindowToken());
        // The new comment appears only through this reload of the server's list; nothing is added
        // to the list locally.
        VideoDetailActivityOld.loadCommentsFor(activity, VideoDetailActivityOld.getVideoId(activity));
    }
}
