/*
 * Handles the add-to-cart request on the video detail screen: an error toasts the server message,
 * while success toasts a confirmation, marks the course as added, relabels the button to lead to
 * the cart and sets the in-cart state.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarAddData;

import retrofit2.Call;

public class VideoAddCartCallback extends HttpCallback<BaseResponse<ShopCarAddData>> {
    public final VideoDetailActivity activity;

    public VideoAddCartCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarAddData>> call, BaseResponse<ShopCarAddData> response) {
        Toast.makeText(activity.context, "课程已成功加入购物车", Toast.LENGTH_SHORT).show();
        // The added flag, button label and in-cart state change only here, so a failed request
        // leaves the button as it was.
        VideoDetailActivity.setAddedToCart(activity, true);
        activity.btnAddcart.setText("前往购物车");
        VideoDetailActivity.setInCartState(activity, true);
    }
}
