/*
 * Opens the answer-detail screen for a tapped comment and passes the comment's ID under "qid". The
 * owning callback supplies both the activity and its context.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;
import com.obvimex.libhttp.model.VideoCommentBean;

/**
 * item点击事件：
 */
public class CommentItemClickListener implements View.OnClickListener {

    public final CommentsCallback owner;
    public final int position;
    public final VideoCommentBean comment;

    public CommentItemClickListener(CommentsCallback commentsCallback, int position, VideoCommentBean comment) {
        this.owner = commentsCallback;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Position 0 is skipped, so the first row never opens details, while any later row does.
        if (position > 0) {
            String qid = comment.getId();//问题ID
            // owner.activity provides both the launch context and the activity that starts the
            // intent.
            Intent i = new Intent(owner.activity.context, AnswerDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("qid", qid);
            i.putExtras(b);
            owner.activity.startActivity(i);
        }

    }
}
