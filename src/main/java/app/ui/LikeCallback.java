/*
 * Handles the server reply to a like request, reaching into the owning
 * DiscussDetailLikeClickListener's holder and bean. Both outcomes re-enable the like icon; success
 * also selects it, sets is_like to "1" and shows the incremented count.
 */
package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.DiscussReplyBean;

import retrofit2.Call;

public class LikeCallback extends HttpCallback<BaseResponse> {
    public final DiscussDetailLikeClickListener clickListener;

    public LikeCallback(DiscussDetailLikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(int code, String msg) {
        clickListener.holder.ivLike.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        clickListener.holder.ivLike.setEnabled(true);
        clickListener.holder.ivLike.setSelected(true);
        clickListener.bean.setIs_like("1");//已赞
        DiscussReplyBean.DataBean bean = clickListener.bean;
        // The count is kept as a string, so it is parsed, incremented and written back, e.g. "7"
        // becomes "8"; a non-numeric value throws NumberFormatException.
        bean.setLike(String.valueOf(Integer.parseInt(bean.getLike())+1));
        clickListener.holder.tvCommentLikeNum.setText(clickListener.bean.getLike());
    }
}
