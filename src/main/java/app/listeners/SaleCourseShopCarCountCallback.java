/*
 * Handles the cart-count reply for the course sale list. Each outcome first toggles the activity's
 * loading flag. Then an error shows its message as a toast, while a success stores the count in
 * the static counter and shows it on the cart button.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SaleCourseListActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ShopCarCountData;

import retrofit2.Call;

public class SaleCourseShopCarCountCallback extends HttpCallback<BaseResponse<ShopCarCountData>> {
    private final SaleCourseListActivity activity;

    public SaleCourseShopCarCountCallback(SaleCourseListActivity activity) { this.activity = activity; }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // The flag flips on every reply. If it was true, the loading view is dismissed and it
        // becomes false; if it was false, it only becomes true, so replies in a row alternate
        // between the two branches.
        if (SaleCourseListActivity.getLoading(activity)) {
            activity.dismissLoading();
            SaleCourseListActivity.setLoading(activity, false);
        } else {
            SaleCourseListActivity.setLoading(activity, true);
        }
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<ShopCarCountData>> call, BaseResponse<ShopCarCountData> response) {
        if (SaleCourseListActivity.getLoading(activity)) {
            activity.dismissLoading();
            SaleCourseListActivity.setLoading(activity, false);
        } else {
            SaleCourseListActivity.setLoading(activity, true);
        }
        // A success reply must carry data, since getData() is read without a check. counter is
        // static, so the value is shared by every SaleCourseListActivity and outlives this
        // instance.
        SaleCourseListActivity.counter = response.getData().getCount();
        activity.fabShopcar.setCount(SaleCourseListActivity.counter);
    }
}
