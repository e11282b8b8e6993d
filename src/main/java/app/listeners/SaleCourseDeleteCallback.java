/*
 * Callback for the cart-deletion request on the sale-course list: an error shows the server's
 * message as a short toast, and the success handler takes no action on the returned
 * ShopCarDelData.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SaleCourseListActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarDelData;

import retrofit2.Call;

public class SaleCourseDeleteCallback extends HttpCallback<BaseResponse<ShopCarDelData>> {
    public final SaleCourseListActivity activity;

    public SaleCourseDeleteCallback(SaleCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // The toast uses the activity's context field, so that field must be set before any
        // response can arrive.
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarDelData>> call, BaseResponse<ShopCarDelData> response) {
    }
}
