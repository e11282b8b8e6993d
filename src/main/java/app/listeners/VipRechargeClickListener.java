/*
 * Opens VipRechargeActivity on click from the user VIP screen, using the activity itself as the
 * intent's context and starting it from there.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.UserVipActivity;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

/**
 * 充值成为VIP点击监听
 */
public class VipRechargeClickListener implements View.OnClickListener {

    public final UserVipActivity activity;

    public VipRechargeClickListener(UserVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, VipRechargeActivity.class);
        activity.startActivity(intent);
    }
}
