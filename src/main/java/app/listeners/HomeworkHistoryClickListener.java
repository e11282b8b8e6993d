/*
 * Opens the homework history screen for one entry, passing that entry's datetime and days strings
 * plus the list activity's VIP flag as intent extras.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

public class HomeworkHistoryClickListener implements View.OnClickListener {
    public final HomeworkListCallback owner;
    public final String datetime;
    public final String days;

    public HomeworkHistoryClickListener(HomeworkListCallback owner, String datetime, String days) {
        this.owner = owner;
        this.datetime = datetime;
        this.days = days;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity, HomeworkHistoryActivity.class);
        Bundle bundle = new Bundle();
        // The VIP flag is read at click time rather than when the listener is built, so it
        // reflects the activity's state at the moment of the tap.
        bundle.putBoolean("is_vip", HomeworkListActivity.isVip(owner.activity));
        bundle.putString("datetime", datetime);
        bundle.putString("days", days);
        intent.putExtras(bundle);
        owner.activity.startActivity(intent);
    }
}
