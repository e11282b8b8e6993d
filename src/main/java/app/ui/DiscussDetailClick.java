/*
 * Opens DiscussDetailActivity for a comment. It passes the comment id as the int extra "commentId"
 * and the adapter's isBuy flag as "isBuy".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.adapter.VideoDetailNormalDiscussAdapter;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

public class DiscussDetailClick implements View.OnClickListener {
    public final VideoDetailNormalDiscussAdapter adapter;
    public final VideoCommentBeanNew.DataBean bean;

    public DiscussDetailClick(VideoDetailNormalDiscussAdapter videoDetailNormalDiscussAdapter, VideoCommentBeanNew.DataBean dataBean) {
        this.adapter = videoDetailNormalDiscussAdapter;
        this.bean = dataBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.mContext, DiscussDetailActivity.class);
        // getId() returns a string, so it is parsed here. A non-numeric id throws
        // NumberFormatException and no activity is started.
        intent.putExtra("commentId", Integer.parseInt(this.bean.getId()));
        intent.putExtra("isBuy", this.adapter.isBuy);
        this.adapter.mContext.startActivity(intent);
    }
}
