/*
 * Closes the coupon screen on click by finishing the activity, without setting any result.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UseCouponActivity;

/**
 * 关闭按钮点击监听：关闭当前 Activity。
 */
public class UseCouponCloseListener implements View.OnClickListener {

    private final UseCouponActivity activity;

    public UseCouponCloseListener(UseCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
