/*
 * Handles a comment-like request for the owning click listener's activity. The like icon is
 * re-enabled on either outcome. On success the icon is also marked selected and one is added to
 * the shown like count.
 */
package app.listeners;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CommentLikeCallback extends HttpCallback<BaseResponse> {
    public final LikeClickListener owner;

    public CommentLikeCallback(LikeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg) {
        owner.activity.headerViewHolder.ivLike.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        owner.activity.headerViewHolder.ivLike.setEnabled(true);
        owner.activity.headerViewHolder.ivLike.setSelected(true);
        // The shown count is parsed as an int, so 12 becomes 13. Non-numeric text throws
        // NumberFormatException.
        owner.activity.headerViewHolder.tvCommentLikeNum.setText(String.valueOf(Integer.parseInt(owner.activity.headerViewHolder.tvCommentLikeNum.getText().toString()) + 1));
    }
}
