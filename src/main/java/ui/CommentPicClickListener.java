/*
 * Click handler for a comment's picture, built per row with the adapter, the row holder and the
 * comment; onClick builds the intent with the adapter's context and passes the picture URL in the
 * "imgUrl" extra.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.obvimex.libhttp.model.VideoCommentBeanNew;
import com.valrira.hpcalligraphy.activity.DiscussBigPicActivity;
import com.valrira.hpcalligraphy.adapter.RvDiscussWithPicAdapter;

/**
 * Tapping a comment's picture opens it full size in DiscussBigPicActivity.
 */
public class CommentPicClickListener implements View.OnClickListener {
    public final RvDiscussWithPicAdapter adapter;
    public final RvDiscussWithPicAdapter.ViewHolder holder;
    public final VideoCommentBeanNew.DataBean comment;

    public CommentPicClickListener(RvDiscussWithPicAdapter adapter, RvDiscussWithPicAdapter.ViewHolder holder,
                                   VideoCommentBeanNew.DataBean comment) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DiscussBigPicActivity.class);
        // The URL is read when the click happens, so it reflects the comment object as it is at
        // that moment.
        intent.putExtra("imgUrl", comment.getImg());
        adapter.context.startActivity(intent);
    }
}
