/*
 * Editor-action handler for the live course chat box. On the send action it trims the input and
 * refuses to send while the chat client reports itself closed. Otherwise it disables the box and
 * posts the message for the current live video, and DiscussSendCallback handles the reply.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveChatSendListener implements TextView.OnEditorActionListener {
    public final LiveCourseCenterActivity activity;

    public LiveChatSendListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i1, KeyEvent keyEvent) {
        if (i1 == EditorInfo.IME_ACTION_SEND) {
            String s = activity.etDiscuss.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                // A null client does not count as closed, so the message is still posted when no
                // client exists.
                if (LiveCourseCenterActivity.getChatClient(activity) != null && LiveCourseCenterActivity.getChatClient(activity).isClosed()) {
                    Toast.makeText(activity, "聊天室已断开，正在重连...", Toast.LENGTH_SHORT).show();
                    return false;
                }
                activity.etDiscuss.setEnabled(false);
                activity.apiService.postChatMessage(LiveCourseCenterActivity.getLiveVideoId(activity), s).enqueue(new DiscussSendCallback(this));
            }
        }
        // Every path returns false, so the editor action is never reported as handled.
        return false;
    }
}
