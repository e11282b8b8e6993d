package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvMyCouponAdapter;
import com.obvimex.libhttp.model.MyCouponBean;

public class ConvertCouponListener implements View.OnClickListener {
    private final CouponClickListener couponClick;

    public ConvertCouponListener(CouponClickListener couponClick) {
        this.couponClick = couponClick;
    }

    @Override
    public void onClick(View v) {
        // Only the first element of the coupon list is read; its convert entries are indexed by
        // the clicked row's position.
        MyCouponBean.ConvertEntity beanc = RvMyCouponAdapter.getItems(couponClick.adapter).get(0).getConvert().get(couponClick.position);
        String id = beanc.getId();
        RvMyCouponAdapter.convertCoupon(couponClick.adapter, id);
    }
}
