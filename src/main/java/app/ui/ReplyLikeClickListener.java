/*
 * Sends a like for one reply to a video comment, unless that reply's like icon is already
 * selected, in which case it only shows a toast. The reply id must be a decimal string, because it
 * is parsed to an int for the request.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.VideoDetailNormalDiscussAdapter;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

public class ReplyLikeClickListener implements View.OnClickListener {

    public final VideoCommentBeanNew.DataBean.ReplysBean bean;
    public final VideoDetailNormalDiscussAdapter.ViewHolder holder;
    public final VideoDetailNormalDiscussAdapter adapter;

    public ReplyLikeClickListener(VideoDetailNormalDiscussAdapter adapter, VideoDetailNormalDiscussAdapter.ViewHolder holder, VideoCommentBeanNew.DataBean.ReplysBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!holder.secondReplyLike.isSelected()) {
            // The icon is disabled before the request is queued, so further taps send no second
            // like while it is disabled.
            holder.secondReplyLike.setEnabled(false);
            // The callback gets this listener, which gives it access to the holder, the bean and
            // the adapter.
            RetrofitClient.getAPIService().commitCommentLike(Integer.parseInt(bean.getId()), 1).enqueue(new ReplyLikeCallback(this));
        } else {
            Toast.makeText(adapter.mContext, "您已经点赞此评论，去其他评论看看吧~", Toast.LENGTH_SHORT).show();
        }
    }
}
