/*
 * Item click handler for teacher messages. A message whose r_count is "0" opens an inline reply
 * bar, with the teacher's name in the hint and the keyboard shown; any other message opens
 * TeacherMessageActivity with the row position.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

public class TeacherMessageItemClickListener implements AdapterView.OnItemClickListener {

    public final ClassesMessageFragment host;

    public TeacherMessageItemClickListener(ClassesMessageFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // r_count is compared as the string "0", so a missing value also takes the activity
        // branch.
        if ("0".equals(this.host.historyList.get(position).get("r_count"))) {
            this.host.replyBar.setVisibility(View.VISIBLE);
            ClassesMessageFragment.getReplyInput(this.host).setHint("回复" + this.host.historyList.get(position).get("teacher_name") + "老师:");
            ClassesMessageFragment.getReplyInput(this.host).requestFocus();
            InputMethodManager inputManager = (InputMethodManager) this.host.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // A new ReplyClickListener replaces the button's previous one on each tap, so a send
            // always targets the last tapped row.
            ClassesMessageFragment.getReplyButton(this.host).setOnClickListener(new ReplyClickListener(this, position));
            return;
        }
        Intent intent = new Intent(this.host.getActivity(), TeacherMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("point", position);
        intent.putExtras(bundle);
        this.host.startActivity(intent);
    }
}
