/*
 * Completes a like request for a comment's first reply. It updates the icon, the count text and
 * the reply bean held by the CommentLikeClick that started the request.
 */
package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class FirstReplyLikeCallback extends HttpCallback<BaseResponse> {
    public final CommentLikeClick parent;

    public FirstReplyLikeCallback(CommentLikeClick commentLikeClick) {
        this.parent = commentLikeClick;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        this.parent.holder.firstReplyLike.setEnabled(true);
        this.parent.holder.firstReplyLike.setSelected(true);
        this.parent.reply.setIs_like("1");
        // The count is stored as a string and raised by one, so "0" becomes "1". A count that is
        // not a number throws NumberFormatException.
        this.parent.reply.setLike(String.valueOf(Integer.parseInt(this.parent.reply.getLike()) + 1));
        this.parent.holder.firstReplyLikeNum.setText(this.parent.reply.getLike());
    }

    @Override
    public void onError(int i, String str) {
        this.parent.holder.firstReplyLike.setEnabled(true);
    }
}
