/*
 * Send button handler for a reply to a teacher message. Empty input shows a prompt toast;
 * otherwise the reply is sent with the message id at the row position fixed when the listener was
 * created.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public class ReplyClickListener implements View.OnClickListener {

    public final TeacherMessageItemClickListener host;
    public final int position;

    public ReplyClickListener(TeacherMessageItemClickListener host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(ClassesMessageFragment.getReplyInput(this.host.host).getText())) {
            Toast.makeText(this.host.host.getActivity(), "请先输入内容", Toast.LENGTH_SHORT).show();
        } else {
            ClassesMessageFragment.sendReplyFrom(this.host.host, this.host.host.historyList.get(this.position).get("id"));
        }
    }
}
