package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipTabClickListener3 implements View.OnClickListener {
    private final VipRechargeActivity activity;

    public VipTabClickListener3(VipRechargeActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // All four option backgrounds are set together so none keeps an earlier selection's look;
        // pay type 1 is then recorded.
        VipRechargeActivity.getRlPayOne(activity).setBackgroundResource(2131492897);
        VipRechargeActivity.getRlPayTwo(activity).setBackgroundResource(2131230958);
        VipRechargeActivity.getRlPayThree(activity).setBackgroundResource(2131492898);
        VipRechargeActivity.getRlPayFour(activity).setBackgroundResource(2131492896);
        VipRechargeActivity.setPayType(activity, 1);
    }
}
