/*
 * Opens DiscussDetailActivity for one comment. The comment id goes in the "commentId" extra and
 * the adapter's isBuy value in the "isBuy" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.adapter.VideoDetailNormalDiscussAdapter;

/**
 * 打开评论详情的点击监听器
 */
public class DiscussOpenListener implements View.OnClickListener {

    public final int commentId;
    public final VideoDetailNormalDiscussAdapter adapter;

    public DiscussOpenListener(VideoDetailNormalDiscussAdapter adapter, int commentId) {
        this.adapter = adapter;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View v) {
        // isBuy is read when the click happens, not at construction, so it reflects the adapter's
        // current value; mContext must be non-null.
        Intent intent = new Intent(adapter.mContext, DiscussDetailActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("isBuy", adapter.isBuy);
        adapter.mContext.startActivity(intent);
    }
}
