/*
 * Callback for posting a reply on the discussion detail screen. On success it hides the face
 * container and clears the input text and focus. It re-enables send, adds any returned reply
 * through addDiscussBean, hides the keyboard and dismisses loading. On error it dismisses loading,
 * re-enables send and toasts the message.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.DiscussReplyBean;

import retrofit2.Call;

/**
 * DiscussDetailActivity 回复请求的回调。
 */
public class DiscussCommentReplyCallback extends HttpCallback<BaseResponse<DiscussReplyBean.DataBean>> {

    public final DiscussDetailActivity activity;

    public DiscussCommentReplyCallback(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<DiscussReplyBean.DataBean>> call,
                          BaseResponse<DiscussReplyBean.DataBean> response) {

        if (activity.llFaceContainer.getVisibility() == View.VISIBLE) {
            activity.llFaceContainer.setVisibility(View.GONE);
        }
        activity.etDiscuss.clearFocus();
        activity.etDiscuss.setText("");
        activity.tvSendComment.setEnabled(true);
        DiscussReplyBean.DataBean dataBean = response.getData();
        // A success with null data still resets the input but adds nothing to the list.
        if (dataBean != null) {
            DiscussDetailActivity.addDiscussBean(activity, dataBean);
        }
        activity.etDiscuss.clearFocus();
        // When no input method manager is available, the keyboard is left as it is.
        if (DiscussDetailActivity.getInputMethodManager(activity) != null) {
            DiscussDetailActivity.getInputMethodManager(activity)
                    .hideSoftInputFromWindow(activity.etDiscuss.getWindowToken(), 0);
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        // Send is re-enabled on both paths, so the user can try again after a failure.
        activity.tvSendComment.setEnabled(true);
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
