package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PayActivity;

public class PayOppoTabListener implements View.OnClickListener {
    public final PayActivity activity;

    public PayOppoTabListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Colours this option's check icon opaque blue (ARGB 0xFF1997EB), greys the other two and
        // records pay type 3.
        activity.iconOppopayCheck.setTextColor(0xFF1997EB);
        activity.iconAlipayCheck.setTextColor(Color.rgb(0xe8, 0xe8, 0xe8));
        activity.iconWechatpayCheck.setTextColor(Color.rgb(0xe8, 0xe8, 0xe8));
        PayActivity.setPayType(3);
    }
}
