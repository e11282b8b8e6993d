/*
 * Starts the withdrawal request screen from the cash-back screen, passing the Alipay account,
 * balance and phone number read from CashBackActivity, and waits for a result.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

/**
 * 申请提成按钮点击事件
 */
public class CashBackApplyWithdrawClickListener implements View.OnClickListener {
    private final CashBackActivity activity;

    public CashBackApplyWithdrawClickListener(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, RequestCashBackActivity.class);
        Bundle bundle = new Bundle();
        // The result returns under request code 5010.
        bundle.putString("aliAccount", CashBackActivity.getAlipayAccount(activity));
        // The keys "aliAccount", "cashBalance" and "phonenum" must match the keys the receiving
        // screen reads, or it gets null for them.
        bundle.putString("cashBalance", CashBackActivity.getBalance(activity));
        bundle.putString("phonenum", CashBackActivity.getPhone(activity));
        intent.putExtras(bundle);
        // CashBackActivity sees the outcome only in onActivityResult under this code.
        activity.startActivityForResult(intent, 5010);
    }
}
