/*
 * Handles the response to a like request on a second-level reply, for ReplyLikeClickListener. On
 * success it marks the reply as liked and raises its count by one. On any error it only re-enables
 * the button.
 */
package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ReplyLikeCallback extends HttpCallback<BaseResponse> {
    public final ReplyLikeClickListener parent;

    public ReplyLikeCallback(ReplyLikeClickListener likeClickListener) {
        this.parent = likeClickListener;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        this.parent.holder.secondReplyLike.setEnabled(true);
        this.parent.holder.secondReplyLike.setSelected(true);
        this.parent.bean.setIs_like("1");
        // The like count is stored as a string, so it is parsed, incremented and stored back; for
        // example "4" becomes "5".
        this.parent.bean.setLike(String.valueOf(Integer.parseInt(this.parent.bean.getLike()) + 1));
        this.parent.holder.secondReplyLikeNum.setText(this.parent.bean.getLike());
    }

    @Override
    public void onError(int i, String str) {
        this.parent.holder.secondReplyLike.setEnabled(true);
    }
}
