/*
 * Click listener that finishes the held OnlineRechargeActivity, closing that screen whenever the
 * bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineRechargeActivity;

public class OnlineRechargeCloseListener implements View.OnClickListener {
    public final OnlineRechargeActivity target;

    public OnlineRechargeCloseListener(OnlineRechargeActivity target) {
        this.target = target;
    }

    // 关闭在线充值界面
    @Override
    public void onClick(View v) {
        target.finish();
    }
}
