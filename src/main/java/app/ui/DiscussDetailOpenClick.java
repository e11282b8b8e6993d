/*
 * Starts DiscussDetailActivity for the tapped comment, with the same two extras as
 * DiscussDetailClick: the parsed comment id and the adapter's isBuy flag.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.adapter.VideoDetailNormalDiscussAdapter;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

public class DiscussDetailOpenClick implements View.OnClickListener {
    public final VideoDetailNormalDiscussAdapter adapter;
    public final VideoCommentBeanNew.DataBean bean;

    public DiscussDetailOpenClick(VideoDetailNormalDiscussAdapter videoDetailNormalDiscussAdapter, VideoCommentBeanNew.DataBean dataBean) {
        this.adapter = videoDetailNormalDiscussAdapter;
        this.bean = dataBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.mContext, DiscussDetailActivity.class);
        // The extra is put as an int, so the string id is parsed first. A non-numeric id throws
        // NumberFormatException and nothing is started.
        intent.putExtra("commentId", Integer.parseInt(this.bean.getId()));
        intent.putExtra("isBuy", this.adapter.isBuy);
        this.adapter.mContext.startActivity(intent);
    }
}
