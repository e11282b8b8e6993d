/*
 * Handles the reply to adding a course to the shopping cart. Success toasts a confirmation, marks
 * the detail screen as finished and relabels its cart button "前往购物车". An error only toasts the
 * server's message and leaves the screen's flag and button unchanged.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarAddData;

import retrofit2.Call;

public class AddToCartCallback extends HttpCallback<BaseResponse<ShopCarAddData>> {
    public final CourseDetailActivity activity;

    public AddToCartCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarAddData>> call,
                          BaseResponse<ShopCarAddData> response) {
        Toast.makeText(activity, "课程已成功加入购物车", Toast.LENGTH_SHORT).show();
        CourseDetailActivity.setFinished(activity, true);
        CourseDetailActivity.getCartJoinButton(activity).setText("前往购物车");
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
