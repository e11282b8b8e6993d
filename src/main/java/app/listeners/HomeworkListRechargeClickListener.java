/*
 * Opens the VIP recharge screen when the view it is attached to on the homework list is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

/**
 * 跳转 VIP 充值页的点击回调。
 */
public class HomeworkListRechargeClickListener implements View.OnClickListener {

    public final HomeworkListActivity activity;

    public HomeworkListRechargeClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, VipRechargeActivity.class);
        // The list activity is not finished, so pressing Back from the recharge screen returns to
        // the list.
        activity.startActivity(intent);
    }
}
