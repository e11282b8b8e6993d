/*
 * When the clear request succeeds, it empties the activity's coupon list and passes the list from
 * getCouponList, now empty, to the adapter, so no coupons are shown. Errors are ignored and leave
 * the list as it was.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.UselessCouponActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

//无效优惠券回调2：更新优惠券列表
public class UselessCouponClearCallback extends HttpCallback<BaseResponse> {
    public final UselessCouponClearListener holder;

    public UselessCouponClearCallback(UselessCouponClearListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        UselessCouponActivity.getCouponList(holder.activity).clear();
        UselessCouponActivity.getCouponAdapter(holder.activity).setData(UselessCouponActivity.getCouponList(holder.activity));

    }

    @Override
    public void onError(int code, String errorMsg) {
    }
}
