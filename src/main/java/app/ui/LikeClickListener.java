/*
 * Handles a tap on a comment's like control: it checks purchase and the current like state, then
 * sends a like request. LikeResponseCallback receives the reply and reads this listener's holder
 * and bean to update the same row.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.VideoDetailHotDiscussAdapter;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

import retrofit2.Call;

public class LikeClickListener implements View.OnClickListener {

    public final VideoDetailHotDiscussAdapter adapter;
    public final VideoDetailHotDiscussAdapter.ViewHolder holder;
    public final VideoCommentBeanNew.DataBean bean;

    public LikeClickListener(VideoDetailHotDiscussAdapter adapter,
                             VideoDetailHotDiscussAdapter.ViewHolder holder,
                             VideoCommentBeanNew.DataBean bean) {

        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Only buyers may like; anyone else gets a toast and no request is sent.
        if (adapter.isBuy) {
            // The selected state of itvLike stands for "already liked", so a selected control only
            // shows a toast.
            if (!holder.itvLike.isSelected()) { //点赞
                // Stays disabled until the callback re-enables it, so taps while a request is in
                // flight send nothing more.
                holder.itvLike.setEnabled(false);

                // The comment id goes out as an int, with 0 as the second argument.
                Call<BaseResponse> likeCall = RetrofitClient.getAPIService().commitCommentLike(Integer.parseInt(bean.getId()), 0);
                likeCall.enqueue(new LikeResponseCallback(this));
            } else {
                Toast.makeText(adapter.mContext, "您已经点赞此评论，去其他评论看看吧~", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(adapter.mContext, "您尚未购买此课程，不能进行点赞", Toast.LENGTH_SHORT).show();
        }
    }
}
