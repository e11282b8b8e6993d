/*
 * Receives the outcome of a like request and updates the row that was tapped, through the
 * listener's holder and bean.
 */
package app.ui;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class LikeResponseCallback extends HttpCallback<BaseResponse> {

    public final LikeClickListener clickListener;

    public LikeResponseCallback(LikeClickListener clickListener) {

        this.clickListener = clickListener;
    }

    @Override
    public void onError(int code, String msg) {
        // On failure only the control is re-enabled; it stays unselected, so the user can tap
        // again.
        clickListener.holder.itvLike.setEnabled(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        clickListener.holder.itvLike.setEnabled(true);
        clickListener.holder.itvLike.setSelected(true);
        // The bean is marked liked and its string count is then raised by one, e.g. "12" becomes
        // "13"; a non-numeric count throws NumberFormatException.
        clickListener.bean.setIs_like("1");
        //点赞数量加一
        clickListener.bean.setLike(String.valueOf(Integer.parseInt(clickListener.bean.getLike()) + 1));
        clickListener.holder.tvCommentLikeNum.setText(clickListener.bean.getLike());
    }
}
