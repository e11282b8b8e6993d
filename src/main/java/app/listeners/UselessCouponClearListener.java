/*
 * On the clear button, asks the server through apiService to clear the activity's useless coupon.
 * If the coupon list is null or empty, it shows a toast and stops instead.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UselessCouponActivity;
import com.obvimex.libhttp.token.TokenStore;

/**
 * 清理无效优惠券点击监听
 */
public class UselessCouponClearListener implements View.OnClickListener {

    public final UselessCouponActivity activity;

    public UselessCouponClearListener(UselessCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Null and empty lists are both treated as nothing to clear, and the check runs before any
        // request, so nothing is sent then.
        if (UselessCouponActivity.getCouponList(activity) == null
                || UselessCouponActivity.getCouponList(activity).size() == 0) {
            Toast.makeText(activity.context, "已经没有优惠券可以清理！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the access token and the CSRF token from the shared store. The reply is handled by
        // UselessCouponClearCallback.
        activity.apiService.clearUselessCoupon(
                TokenStore.getTokenStore().getToken(),
                UselessCouponActivity.getCouponId(activity),
                TokenStore.getTokenStore().getCsrfToken())
                .enqueue(new UselessCouponClearCallback(UselessCouponClearListener.this));
    }
}
