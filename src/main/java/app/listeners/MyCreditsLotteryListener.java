/*
 * Click handler on the my-credits screen that starts CreditsLotteryActivity, using the activity's
 * context field to build the explicit intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CreditsLotteryActivity;
import com.valrira.hpcalligraphy.activity.MyCreditsActivity;

public class MyCreditsLotteryListener implements View.OnClickListener {
    public final MyCreditsActivity activity;

    public MyCreditsLotteryListener(MyCreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, CreditsLotteryActivity.class);
        activity.startActivity(intent);
    }
}
