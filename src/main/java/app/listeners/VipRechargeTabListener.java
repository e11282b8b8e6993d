package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargeTabListener implements View.OnClickListener {
    public final VipRechargeActivity activity;
    public VipRechargeTabListener(VipRechargeActivity activity) { this.activity = activity; }
    /**
     * Repaints all four payment rows, not only the clicked one. It then records pay type 2.
     */
    @Override public void onClick(View v) {
        VipRechargeActivity.getRlPayOne(activity).setBackgroundResource(2131492898);
        VipRechargeActivity.getRlPayTwo(activity).setBackgroundResource(2131492896);
        VipRechargeActivity.getRlPayThree(activity).setBackgroundResource(2131492897);
        VipRechargeActivity.getRlPayFour(activity).setBackgroundResource(2131230958);
        VipRechargeActivity.setPayType(activity, 2);
    }
}
