package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class DiscussWithPicLikeCallback extends HttpCallback<BaseResponse> {

    public final DiscussWithPicLikeClickListener holder;

    public DiscussWithPicLikeCallback(DiscussWithPicLikeClickListener listener) {
        this.holder = listener;
    }

    @Override
    public void onError(int code, String error) {
        // The click disabled the like button, so both outcomes must re-enable it.
        holder.holder.ivLikes.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        holder.holder.ivLikes.setEnabled(true);
        holder.holder.ivLikes.setSelected(true);
        holder.bean.setIs_like("1");
        // The count must be a numeric string or parseInt throws. For example, "12" becomes "13".
        holder.bean.setLike(String.valueOf(Integer.parseInt(holder.bean.getLike()) + 1));
        holder.holder.tvLikes.setText(holder.bean.getLike());
    }
}
