/*
 * Handles the server reply to a comment like request started by CommentLikeClickListener, and
 * reaches the row's holder and bean through that listener. Both outcomes re-enable the like button
 * that was disabled before the request, but only success marks the comment as liked and raises its
 * count.
 */
package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

import retrofit2.Call;

public class CommentLikeCallback extends HttpCallback<BaseResponse> {
    private final CommentLikeClickListener clickListener;

    public CommentLikeCallback(CommentLikeClickListener listener) {
        super();
        this.clickListener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        clickListener.holder.itvLike.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        clickListener.holder.itvLike.setEnabled(true);
        clickListener.holder.itvLike.setSelected(true);
        clickListener.bean.setIs_like("1");
        VideoCommentBeanNew.DataBean bean = clickListener.bean;
        // The like count is stored as a string, so it is parsed, incremented and stored back; for
        // example "12" becomes "13", which is then shown in the count text.
        bean.setLike(String.valueOf((Integer.parseInt(bean.getLike()) + 1)));
        clickListener.holder.tvCommentLikeNum.setText(clickListener.bean.getLike());
    }
}
