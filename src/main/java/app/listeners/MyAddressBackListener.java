/*
 * Back-button click handler that delegates to MyAddressActivity.onBackPressed, so the activity's
 * own back handling applies.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyAddressActivity;

public class MyAddressBackListener implements View.OnClickListener {
    public final MyAddressActivity activity;

    public MyAddressBackListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
