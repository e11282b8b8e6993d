/*
 * Turns a tap on a video comment into a reply. It shows the reply bar with a hint naming the
 * commenter, focuses the input, toggles the keyboard and rebinds the send button to that comment's
 * id.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoCommentItemClickListener implements AdapterView.OnItemClickListener {
    public final VideoDetailActivityOld activity;
    public VideoCommentItemClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String finalParentId = VideoDetailActivityOld.getComments(activity).get(position).getId();
        String finalReplyNick = VideoDetailActivityOld.getComments(activity).get(position).getNick();
        VideoDetailActivityOld.getReplyLayout(activity).setVisibility(View.VISIBLE);
        VideoDetailActivityOld.getEditText(activity).setHint("回复" + finalReplyNick);
        VideoDetailActivityOld.getEditText(activity).requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current visibility rather than forcing it open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // A new send listener replaces the old one on every tap, so a send always targets the
        // comment tapped last.
        VideoDetailActivityOld.getSendButton(activity).setOnClickListener(new VideoCommentSendListener(this, finalParentId));
    }
}
