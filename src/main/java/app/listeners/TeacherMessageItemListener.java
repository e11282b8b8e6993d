/*
 * Handles taps on the teacher message history list and opens the reply box for replyable rows. A
 * tapped row whose r_type is "2" shows the reply frame, sets a hint naming that row's teacher, and
 * binds the send button to a new send listener that holds this listener and the row position.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

public class TeacherMessageItemListener implements AdapterView.OnItemClickListener {
    public final TeacherMessageActivity activity;

    public TeacherMessageItemListener(TeacherMessageActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Logs the tapped row's r_type before the check.
        Log.i("------>", activity.messageHistory.get(pos).get("r_type"));
        // Only rows with r_type "2" can be replied to; taps on other rows leave the reply UI as it
        // is.
        if (activity.messageHistory.get(pos).get("r_type").equals("2")) {
            TeacherMessageActivity.getFrameReply(activity).setVisibility(View.VISIBLE);
            TeacherMessageActivity.getEtReply(activity)
                    .setHint("回复" + activity.messageHistory.get(pos).get("teacher_name") + "老师:");
            // A new listener replaces the send button's previous one on each qualifying tap, so a
            // reply always goes to the most recently tapped row.
            TeacherMessageActivity.getBtnReply(activity)
                    .setOnClickListener(new TeacherMessageSendClickListener(TeacherMessageItemListener.this, pos));
        }
    }
}
