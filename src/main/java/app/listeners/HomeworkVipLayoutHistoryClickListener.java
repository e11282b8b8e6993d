/*
 * Opens the homework history screen from the VIP area of the homework list. It passes three
 * extras: the VIP flag checked through the owner's activity, plus the datetime and days strings
 * fixed when the listener was built.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

public class HomeworkVipLayoutHistoryClickListener implements View.OnClickListener {
    /**
     * The owner supplies the activity, which serves as both the Intent context and the argument to
     * the VIP check.
     */
    public final HomeworkListCallback owner;
    public final String datetime;
    public final String days;

    public HomeworkVipLayoutHistoryClickListener(HomeworkListCallback holder, String datetime, String days) {
        this.owner = holder;
        this.datetime = datetime;
        this.days = days;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, HomeworkHistoryActivity.class);
        Bundle bundle = new Bundle();
        // The VIP state is read at click time, not at construction, so a change after the listener
        // is created is picked up.
        bundle.putBoolean("is_vip", HomeworkListActivity.isVip(owner.activity));
        // Both strings are passed on unchanged, and a null value goes into the Bundle as null.
        bundle.putString("datetime", datetime);
        bundle.putString("days", days);
        intent.putExtras(bundle);
        owner.activity.startActivity(intent);
    }
}
