/*
 * Builds a filtered coupon view from a coupon response. When type is "course" it keeps reduction
 * entries whose usable flag equals 1, and for any other type it keeps convert entries with that
 * flag. The result is a one-element list holding a new MyCouponBean that has both groups set. That
 * list replaces the fragment's coupon list and is then read back into the adapter. A null payload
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

public class CouponFilterCallback extends HttpCallback<BaseResponse<MyCouponBean>> {

    public final MyCouponFragment fragment;

    /**
     * Picks which group is filtered; it is compared with equals, so it must not be null.
     */
    public final String type;

    public CouponFilterCallback(MyCouponFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(Call<BaseResponse<MyCouponBean>> call, BaseResponse<MyCouponBean> response) {

        MyCouponBean couponBean = response.getData();

        if (couponBean != null) {
            List<MyCouponBean> couponList = new ArrayList<>();

            List<MyCouponBean.ConvertEntity> convertList = new ArrayList<>();
            List<MyCouponBean.ReductionEntity> reductionList = new ArrayList<>();


            // The group that is not chosen stays an empty list rather than null. Example: type
            // "course" with reductions whose usable flags are 1, 0, 1 gives two reductions and
            // zero converts.
            if (type.equals("course")) {
                // A null group is iterated as an empty list, so the result is empty instead of
                // failing.
                for (MyCouponBean.ReductionEntity coupon : couponBean.getReduction() != null
                        ? couponBean.getReduction() : new ArrayList<MyCouponBean.ReductionEntity>()) {
                    if(coupon.getUsable()==1) {
                        reductionList.add(coupon);
                    }
                }
            } else {
                for (MyCouponBean.ConvertEntity coupon : couponBean.getConvert() != null
                        ? couponBean.getConvert() : new ArrayList<MyCouponBean.ConvertEntity>()) {
                    if (coupon.getUsable() == 1) {
                        convertList.add(coupon);
                    }
                }
            }

            MyCouponBean item = new MyCouponBean();
            item.setConvert(convertList);
            item.setReduction(reductionList);
            couponList.add(item);

            // The list is stored first and then read back through the getter, so the adapter shows
            // exactly what the fragment now holds.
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
