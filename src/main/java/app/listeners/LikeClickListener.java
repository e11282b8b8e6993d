/*
 * Handles the like button in the discussion detail header. Only buyers can like, and an already
 * liked comment (icon selected) is not sent again. Otherwise it sends a like request and passes
 * this listener to CommentLikeCallback for the reply.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.obvimex.libhttp.RetrofitClient;

/**
 * 点赞点击事件
 */
public class LikeClickListener implements View.OnClickListener {
    /**
     * Public so CommentLikeCallback, which receives this listener, can reach the activity and its
     * header views.
     */
    public final DiscussDetailActivity activity;

    public LikeClickListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (DiscussDetailActivity.isBuy(activity)) {
            if (!activity.headerViewHolder.ivLike.isSelected()) {
                // The button is disabled before the request, so repeated taps cannot send
                // duplicate likes while it is pending.
                activity.headerViewHolder.ivLike.setEnabled(false);
                RetrofitClient.getAPIService()
                    .commitCommentLike(DiscussDetailActivity.getCommentId(activity), 0)
                    .enqueue(new CommentLikeCallback(this));
            } else {
                Toast.makeText(activity.context, "您已经点赞此评论，去其他评论看看吧~", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.context, "您尚未购买此课程，不能进行点赞", Toast.LENGTH_SHORT).show();
        }
    }
}
