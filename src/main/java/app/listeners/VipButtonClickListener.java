/*
 * Opens the VIP screen from the homework list. It passes whether the user is a VIP, along with the
 * datetime and days strings captured when the listener was built.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;
import com.valrira.hpcalligraphy.activity.UserVipActivity;

public class VipButtonClickListener implements View.OnClickListener {
    public final HomeworkListCallback owner;
    public final String datetime;
    public final String days;

    public VipButtonClickListener(HomeworkListCallback vipActivityHolder, String datetime, String days) {
        owner = vipActivityHolder;
        this.datetime = datetime;
        this.days = days;
    }

    @Override 
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity, UserVipActivity.class);
        Bundle bundle = new Bundle();
        // The VIP flag is read at click time, unlike the two strings, which are fixed at
        // construction.
        bundle.putBoolean("is_vip", HomeworkListActivity.isVip(owner.activity));
        bundle.putString("datetime", datetime);
        bundle.putString("days", days);
        intent.putExtras(bundle);
        owner.activity.startActivity(intent);
    }
}
