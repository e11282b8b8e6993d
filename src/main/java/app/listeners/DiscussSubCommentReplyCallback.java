/*
 * Callback for posting a reply to a sub-comment on the discussion detail screen. It follows the
 * same steps as DiscussCommentReplyCallback, but on success it also clears the stored reply target
 * user id and name. It adds the result through addReply rather than addDiscussBean.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

public class DiscussSubCommentReplyCallback extends com.obvimex.libhttp.callback.HttpCallback<com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.DiscussReplyBean.DataBean>> {
    public final DiscussDetailActivity activity;

    public DiscussSubCommentReplyCallback(DiscussDetailActivity activity) { this.activity = activity; }

    @Override
    public void onError(int code, String message) {
        activity.dismissLoading();
        // The reply target id and name are not cleared on error, so a second attempt still goes to
        // the same user.
        activity.tvSendComment.setEnabled(true);
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(retrofit2.Call<com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.DiscussReplyBean.DataBean>> call,
                          com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.DiscussReplyBean.DataBean> response) {
        if (activity.llFaceContainer.getVisibility() == View.VISIBLE) {
            activity.llFaceContainer.setVisibility(View.GONE);
        }
        activity.etDiscuss.clearFocus();
        // The casts give each null a static type for the setter call.
        DiscussDetailActivity.setReplyUserId(activity, (Integer) null);
        DiscussDetailActivity.setReplyUserName(activity, (String) null);
        activity.etDiscuss.setText("");
        activity.tvSendComment.setEnabled(true);
        com.obvimex.libhttp.model.DiscussReplyBean.DataBean reply = response.getData();
        // A null reply from the server still resets the input but adds nothing.
        if (reply != null) {
            DiscussDetailActivity.addReply(activity, reply);
        }
        activity.etDiscuss.clearFocus();
        // When no input method manager is available, the keyboard is left as it is.
        if (DiscussDetailActivity.getInputMethodManager(activity) != null) {
            DiscussDetailActivity.getInputMethodManager(activity).hideSoftInputFromWindow(activity.etDiscuss.getWindowToken(), 0);
        }
        // Loading is dismissed last, after the list and input are updated.
        activity.dismissLoading();
    }

}
