package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.DiscussReplyBean;

import retrofit2.Call;

/**
 * Handles the result of a like request for one comment.
 */
public class LikeCallback extends HttpCallback<BaseResponse> {
    public final DiscussDetailLikeClickListener holder;

    public LikeCallback(DiscussDetailLikeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String msg) {
        // Re-enables the like button whether the request fails or succeeds.
        holder.holder.ivLike.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        holder.holder.ivLike.setEnabled(true);
        holder.holder.ivLike.setSelected(true);
        holder.bean.setIs_like("1");//已赞
        DiscussReplyBean.DataBean bean = holder.bean;
        // The like count must be a decimal integer string; for example, "12" becomes "13".
        bean.setLike(String.valueOf(Integer.parseInt(bean.getLike())+1));
        holder.holder.tvCommentLikeNum.setText(holder.bean.getLike());
    }
}
