/*
 * Handles the coupon query response for MineFragment. It adds the convert and reduction coupon
 * entries together and writes the total into the fragment's coupon label. On error the label is
 * left untouched.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MyCouponBean;

import java.util.List;

import retrofit2.Call;

public class CouponCountCallback extends HttpCallback<BaseResponse<MyCouponBean>> {

    public final MineFragment fragment;

    public CouponCountCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<MyCouponBean>> call, BaseResponse<MyCouponBean> response) {
        MyCouponBean myCouponBean = response.getData();
        // The count starts at zero, so a null body or null lists still give a number. For example,
        // 2 convert entries and 3 reduction entries give 5.
        int couponCount = 0;

        if (myCouponBean != null) {
            List<MyCouponBean.ConvertEntity> couponList = myCouponBean.getConvert();
            if (couponList != null) {
                couponCount += couponList.size();
            }
            List<MyCouponBean.ReductionEntity> reductionList = myCouponBean.getReduction();
            if (reductionList != null) {
                couponCount += reductionList.size();
            }
        }
        // The label is the count followed by a fixed suffix, so 0 is shown when nothing is
        // available.
        fragment.tvCoupon.setText(couponCount + "张优惠券可用");
    }

    @Override
    public void onError(int code, String msg) {

    }
}
