package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PayActivity;

/**
 * Marks the wechatpay option: its check turns blue, the alipay and oppopay checks turn grey, and
 * pay type becomes 1.
 */
public class PayMethodClickListener implements View.OnClickListener {
    public final PayActivity activity;

    public PayMethodClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.iconAlipayCheck.setTextColor(Color.rgb(232, 232, 232));
        activity.iconWechatpayCheck.setTextColor(Color.rgb(25, 151, 235));
        activity.iconOppopayCheck.setTextColor(Color.rgb(232, 232, 232));
        PayActivity.setPayType(1);
    }
}
