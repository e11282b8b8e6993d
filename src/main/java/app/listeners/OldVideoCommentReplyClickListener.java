/*
 * Reply button on a comment in the old video detail screen. For a bought course, it opens the
 * reply bar with a hint naming the comment's author, focuses the input, brings up the soft
 * keyboard, and rebinds the send button so the next send targets this comment's id. Otherwise it
 * only shows a not-bought toast.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.model.VideoCommentBean;

    public class OldVideoCommentReplyClickListener implements View.OnClickListener {
        public final VideoCommentBean bean;
        public final CommentsCallback owner;

        public OldVideoCommentReplyClickListener(CommentsCallback owner, VideoCommentBean bean) {
            this.owner = owner;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (VideoDetailActivityOld.isBought(owner.activity)) {
                final String aid = bean.getId();
                final String hint = bean.getNick();
                VideoDetailActivityOld.getReplyLayout(owner.activity).setVisibility(View.VISIBLE);
                VideoDetailActivityOld.getCommentEditText(owner.activity).setHint("回复" + hint);
                VideoDetailActivityOld.getCommentEditText(owner.activity).requestFocus();
                InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The send button's listener is replaced on every reply tap, so the reply goes to
                // the comment tapped most recently.
                VideoDetailActivityOld.getSendButton(owner.activity).setOnClickListener(new CommentSubmitClickListener(this, aid));
            } else {
                Toast.makeText(owner.activity.context, "您尚未购买此课程，暂不能进行评价，快去购买吧", Toast.LENGTH_SHORT).show();
            }
        }
    }
