/*
 * Click handler on the my-coupons screen that opens the expired-coupon list as a new screen,
 * passing no extras and leaving the current screen open.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyCouponActivity;
import com.valrira.hpcalligraphy.activity.UselessCouponActivity;

/**
 * 我的优惠券-点击跳转失效优惠券页面
 */
public class CouponClickListener implements View.OnClickListener {
    public final MyCouponActivity activity;
    public CouponClickListener(MyCouponActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, UselessCouponActivity.class);
        activity.startActivity(intent);
    }
}
