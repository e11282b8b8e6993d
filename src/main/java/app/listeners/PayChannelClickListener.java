package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PayActivity;

public class PayChannelClickListener implements View.OnClickListener {
    public final PayActivity activity;

    public PayChannelClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights Alipay in blue, greys out WeChat Pay and OPPO Pay and records pay type 2.
        activity.iconAlipayCheck.setTextColor(0xFF1997EB);
        activity.iconWechatpayCheck.setTextColor(Color.rgb(0xe8, 0xe8, 0xe8));
        activity.iconOppopayCheck.setTextColor(Color.rgb(0xe8, 0xe8, 0xe8));
        // The pay type is stored statically, so every PayActivity instance shares it.
        PayActivity.setPayType(2);
    }
}
