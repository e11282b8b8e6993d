/*
 * Sends a reply to the teacher message at the position held by this listener, using the parent
 * item listener's activity, and refuses empty input with a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

public class TeacherMessageSendClickListener implements View.OnClickListener {
    public final TeacherMessageItemListener parent;
    public final int position;

    public TeacherMessageSendClickListener(TeacherMessageItemListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null or empty reply stops here; the null test comes first, so toString is never called
        // on null.
        if (TeacherMessageActivity.getEtReply(parent.activity).getText() == null || "".equals(TeacherMessageActivity.getEtReply(parent.activity).getText().toString())) {
            Toast.makeText(parent.activity, "请先输入内容", Toast.LENGTH_SHORT).show();
        } else {
            // The position indexes messageHistory, whose entries are maps read by the "id" key to
            // name the message being answered.
            TeacherMessageActivity.sendReply(parent.activity, parent.activity.messageHistory.get(position).get("id"));
        }
    }
}
