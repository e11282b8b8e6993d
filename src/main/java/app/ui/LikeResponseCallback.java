package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * Finishes a like request started by LikeClickListener, which disabled the button first.
 */
public class LikeResponseCallback extends HttpCallback<BaseResponse> {

    public final LikeClickListener holder;

    public LikeResponseCallback(LikeClickListener holder) {

        this.holder = holder;
    }

    @Override
    public void onError(int code, String msg) {
        // Re-enabled so the user can retry. The selected state is left unchanged.
        holder.holder.itvLike.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        holder.holder.itvLike.setEnabled(true);
        holder.holder.itvLike.setSelected(true);
        holder.bean.setIs_like("1");
        //点赞数量加一
        holder.bean.setLike(String.valueOf(Integer.parseInt(holder.bean.getLike()) + 1));
        holder.holder.tvCommentLikeNum.setText(holder.bean.getLike());
    }
}
