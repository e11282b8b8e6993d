/*
 * Send button handler for the leave-message screen: text that is empty after trimming gets a
 * prompt toast, otherwise the activity's sendMessage is called.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LeaveMessageNewActivity;

/**
 * 消息发送点击监听
 */
public class MessageSendClickListener implements View.OnClickListener {
    public final LeaveMessageNewActivity activity;

    public MessageSendClickListener(LeaveMessageNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.etMessage.getText().toString().trim();
        if (content.equals("")) {
            Toast.makeText(activity.context, "请输入留言内容", Toast.LENGTH_SHORT).show();
        } else {
            activity.sendMessage();
        }
    }
}
