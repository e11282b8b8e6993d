/*
 * Handles a like tap on a comment reply. If the like button is already selected, the tap only
 * shows a toast. Otherwise the button is disabled and a like request for the reply id is enqueued,
 * and FirstReplyLikeCallback handles the response.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.VideoDetailNormalDiscussAdapter;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

public class CommentLikeClick implements View.OnClickListener {
    public final VideoDetailNormalDiscussAdapter adapter;
    public final VideoDetailNormalDiscussAdapter.ViewHolder holder;
    public final VideoCommentBeanNew.DataBean.ReplysBean reply;

    public CommentLikeClick(VideoDetailNormalDiscussAdapter videoDetailNormalDiscussAdapter, VideoDetailNormalDiscussAdapter.ViewHolder viewHolder, VideoCommentBeanNew.DataBean.ReplysBean replysBean) {
        this.adapter = videoDetailNormalDiscussAdapter;
        this.holder = viewHolder;
        this.reply = replysBean;
    }

    @Override
    public void onClick(View view) {
        // A selected button marks a like that has already been given, so no second request is
        // sent.
        if (this.holder.firstReplyLike.isSelected()) {
            Toast.makeText(this.adapter.mContext, "您已经点赞此评论，去其他评论看看吧~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled until FirstReplyLikeCallback re-enables it, which blocks
        // repeated taps while the request is in flight.
        this.holder.firstReplyLike.setEnabled(false);
        // The reply id is a string parsed to int, so a non-numeric id throws NumberFormatException
        // before any request is enqueued. The second argument is always 1.
        RetrofitClient.getAPIService().commitCommentLike(Integer.parseInt(this.reply.getId()), 1).enqueue(new FirstReplyLikeCallback(this));
    }
}
