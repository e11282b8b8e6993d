/*
 * Sends a like for one discussion comment when its like button is tapped, but only if the adapter
 * reports the course as bought and the button is not already selected; otherwise a toast says why
 * nothing happened. CommentLikeCallback handles the reply.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.VideoDetailNormalDiscussAdapter;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

public class CommentLikeClickListener implements View.OnClickListener {
    private final VideoDetailNormalDiscussAdapter adapter;
    final VideoDetailNormalDiscussAdapter.ViewHolder holder;
    public final VideoCommentBeanNew.DataBean bean;

    public CommentLikeClickListener(VideoDetailNormalDiscussAdapter adapter, VideoDetailNormalDiscussAdapter.ViewHolder holder, VideoCommentBeanNew.DataBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isBuy) {
            if (!holder.itvLike.isSelected()) {
                // The button is disabled before sending so that repeated taps cannot send a second
                // like while the request is pending; the callback re-enables it on both success
                // and error.
                holder.itvLike.setEnabled(false);
                RetrofitClient.getAPIService().commitCommentLike(Integer.parseInt(bean.getId()), 0)
                        .enqueue(new CommentLikeCallback(this));
            } else {
                Toast.makeText(adapter.mContext, "您已经点赞此评论，去其他评论看看吧~", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(adapter.mContext, "您尚未购买此课程，不能进行点赞", Toast.LENGTH_SHORT).show();
        }
    }
}
