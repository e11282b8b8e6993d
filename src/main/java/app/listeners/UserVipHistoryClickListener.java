/*
 * Starts the recharge history activity from the VIP screen with an empty intent; no result is
 * awaited, so the VIP screen stays underneath.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.UserVipActivity;
import com.valrira.hpcalligraphy.activity.VipRechargeHistoryActivity;

//用户VIP历史点击监听器
public class UserVipHistoryClickListener implements View.OnClickListener {
    public final UserVipActivity activity;

    public UserVipHistoryClickListener(UserVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, VipRechargeHistoryActivity.class);
        activity.startActivity(intent);
    }
}
