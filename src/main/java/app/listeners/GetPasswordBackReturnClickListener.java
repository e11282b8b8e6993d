/*
 * Treats a tap on the return view as a system back press, so it goes through the activity's
 * onBackPressed handling.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;

public class GetPasswordBackReturnClickListener implements View.OnClickListener {
    public final GetPasswordBack activity;

    public GetPasswordBackReturnClickListener(GetPasswordBack activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
