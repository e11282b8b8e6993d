package ui;

import android.content.Intent;
import android.view.View;

import com.obvimex.libhttp.model.VideoCommentBeanNew;
import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvDiscussWithPicAdapter;

/**
 * Tapping a comment opens its replies in DiscussDetailActivity; replying there needs the course
 * to be bought, which the adapter's editable flag holds.
 */
public class CommentReplyClickListener implements View.OnClickListener {
    public final RvDiscussWithPicAdapter adapter;
    public final VideoCommentBeanNew.DataBean comment;

    public CommentReplyClickListener(RvDiscussWithPicAdapter adapter, VideoCommentBeanNew.DataBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DiscussDetailActivity.class);
        intent.putExtra("commentId", Integer.parseInt(comment.getId()));
        intent.putExtra("isBuy", adapter.editable);
        adapter.context.startActivity(intent);
    }
}
