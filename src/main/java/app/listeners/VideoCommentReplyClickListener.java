/*
 * Opens the reply box for one video comment answer. If the course has been bought, it shows the
 * reply layout, sets the hint to the answer author's nickname, focuses the input and toggles the
 * soft keyboard. It then binds the send button to this answer's id. Otherwise it shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.model.VideoCommentBean;

public class VideoCommentReplyClickListener implements View.OnClickListener {
    public final VideoCommentBean.AnswersBean answer;
    public final VideoCommentBean.AnswersBean.StartUserBean startUser;
    public final CommentsCallback owner;

    public VideoCommentReplyClickListener(CommentsCallback owner, VideoCommentBean.AnswersBean answer, VideoCommentBean.AnswersBean.StartUserBean startUser) {
        this.owner = owner;
        this.answer = answer;
        this.startUser = startUser;
    }

    @Override
    public void onClick(View v) {
        if (VideoDetailActivityOld.isBought(owner.activity)) {
            // answerId is captured here and handed to the send listener below. That listener is
            // replaced on each tap, so a send always replies to the answer tapped last.
            final String answerId = answer.getId();
            String who = startUser.getNick();
            VideoDetailActivityOld.getReplyLayout(owner.activity).setVisibility(View.VISIBLE);
            VideoDetailActivityOld.getReplyEdit(owner.activity).setHint("回复" + who);
            VideoDetailActivityOld.getReplyEdit(owner.activity).requestFocus();// 获得焦点
            InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput with HIDE_NOT_ALWAYS shows the keyboard for the focused reply field,
            // or hides it if it is already up.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            // 点击回复内容，添加新的回复
            VideoDetailActivityOld.getReplySendButton(owner.activity).setOnClickListener(new ReplySendClickListener(this, answerId));
        } else {
            Toast.makeText(owner.activity.context, "您尚未购买此课程，暂不能进行评价，快去购买吧", Toast.LENGTH_SHORT).show();
        }
    }
}
