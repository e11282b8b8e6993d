/*
 * Finishes a like request started by DiscussWithPicLikeClickListener, reaching that row's views
 * and comment bean through the listener it was given.
 */
package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class DiscussWithPicLikeCallback extends HttpCallback<BaseResponse> {

    public final DiscussWithPicLikeClickListener clickListener;

    public DiscussWithPicLikeCallback(DiscussWithPicLikeClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onError(int code, String error) {
        // On error only the icon is enabled again. It stays unselected, so the user can tap to try
        // once more.
        clickListener.holder.ivLikes.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        clickListener.holder.ivLikes.setEnabled(true);
        clickListener.holder.ivLikes.setSelected(true);
        clickListener.bean.setIs_like("1");
        // The like count is kept as a string and raised by one, so "4" becomes "5". A count that
        // is not a number throws NumberFormatException.
        clickListener.bean.setLike(String.valueOf(Integer.parseInt(clickListener.bean.getLike()) + 1));
        clickListener.holder.tvLikes.setText(clickListener.bean.getLike());
    }
}
