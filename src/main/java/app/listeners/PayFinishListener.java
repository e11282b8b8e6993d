/*
 * Click handler on the payment screen that closes it with finish, without going through
 * onBackPressed or setting a result.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PayActivity;

/**
 * 支付页面-点击结束当前界面
 */
public class PayFinishListener implements View.OnClickListener {
    public final PayActivity activity;
    public PayFinishListener(PayActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
