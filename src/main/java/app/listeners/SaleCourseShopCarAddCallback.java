/*
 * Result of adding a course to the shopping cart. A success changes nothing here, while an error
 * shows the server message as a short toast using the activity's context.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SaleCourseListActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarAddData;

import retrofit2.Call;

public class SaleCourseShopCarAddCallback extends HttpCallback<BaseResponse<ShopCarAddData>> {

    public final SaleCourseListActivity activity;

    public SaleCourseShopCarAddCallback(SaleCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarAddData>> call, BaseResponse<ShopCarAddData> response) {
    }

    @Override
    public void onError(int errorCode, String message) {
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
