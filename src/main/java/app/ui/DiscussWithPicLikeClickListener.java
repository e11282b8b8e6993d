/*
 * Handles a tap on a comment's like icon in the discussion-with-pictures list. If the adapter
 * reports isEditable and the icon is not selected, it sends a like request and
 * DiscussWithPicLikeCallback updates the row. In the other cases it shows a toast and sends
 * nothing.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.RvDiscussWithPicAdapter;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

public class DiscussWithPicLikeClickListener implements View.OnClickListener {
    public final RvDiscussWithPicAdapter.ViewHolder holder;
    public final VideoCommentBeanNew.DataBean bean;
    public final RvDiscussWithPicAdapter adapter;

    public DiscussWithPicLikeClickListener(RvDiscussWithPicAdapter adapter, RvDiscussWithPicAdapter.ViewHolder holder,
            VideoCommentBeanNew.DataBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (RvDiscussWithPicAdapter.isEditable(adapter)) {
            //已购买课程才可点赞
            if (!holder.ivLikes.isSelected()) {
                // Stays disabled until DiscussWithPicLikeCallback finishes, which blocks repeat taps
                // while the request runs.
                holder.ivLikes.setEnabled(false);
                // The second argument is 0 here, where DiscussDetailLikeClickListener passes 1.
                // The bean's id must parse as an int, or parseInt throws NumberFormatException
                // before any request is made.
                RetrofitClient.getAPIService().commitCommentLike(Integer.parseInt(bean.getId()), 0)
                        .enqueue(new DiscussWithPicLikeCallback(this));
            } else {
                Toast.makeText(RvDiscussWithPicAdapter.getContext(adapter), "您已经点赞此评论，去其他评论看看吧~", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This toast takes its context from getParentContext, while the already-liked toast
            // above uses getContext.
            Toast.makeText(RvDiscussWithPicAdapter.getParentContext(adapter), "您尚未购买此课程，不能进行点赞", Toast.LENGTH_SHORT).show();
        }
    }
}
