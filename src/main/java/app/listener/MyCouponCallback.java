/*
 * Shows the coupon response without filtering. A non-null payload becomes the only element of a
 * new list, which is stored on the fragment and read back into the coupon adapter. A null payload
 * shows the "暂无优惠券！" toast, and an error toasts the server message.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.MyCouponFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MyCouponBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyCouponCallback extends HttpCallback<BaseResponse<MyCouponBean>> {

    public final MyCouponFragment fragment;

    public MyCouponCallback(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<MyCouponBean>> call, BaseResponse<MyCouponBean> response) {

        MyCouponBean couponBean = response.getData();

        if (couponBean != null) {
            List<MyCouponBean> couponList = new ArrayList<>();

            // Unlike the filtered callback, both groups are kept as received, whatever their
            // usable flag.
            couponList.add(couponBean);

            MyCouponFragment.setCouponList(fragment,couponList);
            MyCouponFragment.getMyCouponAdapter(fragment).setData(MyCouponFragment.getCouponList(fragment));
        } else {
            Toast.makeText(fragment.context, "暂无优惠券！", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }
}
