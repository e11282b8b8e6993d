/*
 * Opens the comment detail screen for one comment with its numeric id and the adapter's purchase
 * flag as extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.adapter.VideoDetailHotDiscussAdapter;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

public class DiscussDetailClickListener implements View.OnClickListener {

    public final VideoDetailHotDiscussAdapter adapter;
    public final VideoCommentBeanNew.DataBean comment;

    public DiscussDetailClickListener(VideoDetailHotDiscussAdapter adapter, VideoCommentBeanNew.DataBean comment) {

        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, DiscussDetailActivity.class);
        // Parsing happens on each click, so "42" goes out as the int 42, while a non-numeric id
        // throws NumberFormatException and nothing is started.
        intent.putExtra("commentId", Integer.parseInt(comment.getId() ));
        intent.putExtra("isBuy", adapter.isBuy);
        // Started through the adapter's context, so both extras arrive under the keys "commentId"
        // and "isBuy".
        adapter.mContext.startActivity(intent);
    }
}
