/*
 * Opens the answer detail screen for a tapped comment, passing the comment's id in a bundle under
 * the key "qid". The intent is built from the context of the activity held by the callback given
 * at construction.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;
import com.obvimex.libhttp.model.VideoCommentBean;

public class AnswerDetailClickListener implements View.OnClickListener {
    public final CommentsCallback outer;
    public final int position;
    public final VideoCommentBean comment;

    public AnswerDetailClickListener(CommentsCallback outer, int position, VideoCommentBean comment) {
        this.outer = outer;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Positions of 0 or below do nothing, so the first row never opens a detail screen.
        if (position > 0) {
            String qId = comment.getId();
            Intent intent = new Intent(outer.activity.context, AnswerDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("qid", qId);
            intent.putExtras(bundle);
            outer.activity.startActivity(intent);
        }
    }
}
