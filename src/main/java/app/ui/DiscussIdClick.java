/*
 * Opens DiscussDetailActivity for a comment id that is already an int, so no parsing is needed,
 * unlike the DataBean-based clicks. The adapter's isBuy flag is passed along.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.adapter.VideoDetailNormalDiscussAdapter;

public class DiscussIdClick implements View.OnClickListener {
    public final VideoDetailNormalDiscussAdapter adapter;
    public final int commentId;

    public DiscussIdClick(VideoDetailNormalDiscussAdapter videoDetailNormalDiscussAdapter, int commentId) {
        this.adapter = videoDetailNormalDiscussAdapter;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.mContext, DiscussDetailActivity.class);
        intent.putExtra("commentId", this.commentId);
        // isBuy is read when the click happens, so the adapter's current value is sent, not its
        // value when this listener was created.
        intent.putExtra("isBuy", this.adapter.isBuy);
        this.adapter.mContext.startActivity(intent);
    }
}
