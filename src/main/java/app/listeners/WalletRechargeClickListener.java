/*
 * Opens the online recharge screen from the wallet's recharge button.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineRechargeActivity;
import com.valrira.hpcalligraphy.activity.WalletActivity;

/**
 * Description:钱包页面充值按钮的点击事件的监听器
 */
public class WalletRechargeClickListener implements View.OnClickListener {

    public final WalletActivity activity;

    public WalletRechargeClickListener(WalletActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // No extras are passed; the recharge screen starts with its own defaults.
        Intent intent = new Intent(activity.context, OnlineRechargeActivity.class);
        activity.startActivity(intent);
    }
}
