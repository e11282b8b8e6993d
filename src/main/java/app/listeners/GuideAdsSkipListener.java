/*
 * Skips the guide advert and moves on to the screen the guide activity was configured to open
 * next.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.GuideAdsActivity;

public class GuideAdsSkipListener implements View.OnClickListener {
    private final GuideAdsActivity activity;

    public GuideAdsSkipListener(GuideAdsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, GuideAdsActivity.getNextActivityClass(activity));
        // Extras are attached only when the activity holds some, so the next screen receives
        // whatever bundle was passed on to it.
        if (GuideAdsActivity.getNextExtras(activity) != null) {
            intent.putExtras(GuideAdsActivity.getNextExtras(activity));
        }
        activity.startActivity(intent);
        // Finishing the guide screen keeps it off the back stack, so pressing back does not return
        // to the advert.
        activity.finish();
    }
}
