/*
 * Handles the reply to a discussion message sent from the LiveChatSendListener's activity. Both
 * outcomes re-enable etDiscuss, so the input does not stay locked after a reply.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class DiscussSendCallback extends HttpCallback<BaseResponse> {
    private final LiveChatSendListener parent;

    public DiscussSendCallback(LiveChatSendListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int code, String msg) {
        // On error the typed text is kept so it can be sent again, and the server message is
        // shown.
        parent.activity.etDiscuss.setEnabled(true);
        Toast.makeText(parent.activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // On success the input is cleared before it is re-enabled.
        parent.activity.etDiscuss.setText("");
        parent.activity.etDiscuss.setEnabled(true);
        Log.e("LiveCourseCenterActivity", "消息发送成功");
    }
}
