/*
 * Opens the credits store from the my-credits screen. The intent is built on the activity's
 * context field and started from the activity itself, so the store opens on top of the credits
 * screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;
import com.valrira.hpcalligraphy.activity.MyCreditsActivity;

public class MyCreditsStoreClickListener implements View.OnClickListener {
    public final MyCreditsActivity activity;

    public MyCreditsStoreClickListener(MyCreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CreditsStoreActivity.class);
        activity.startActivity(intent);
    }
}
