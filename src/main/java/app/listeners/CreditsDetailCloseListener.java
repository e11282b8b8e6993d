/*
 * Click handler that dismisses the credits detail popup window, which it fetches through a static
 * accessor on the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class CreditsDetailCloseListener implements View.OnClickListener {
    public final CriditsDetailActivity activity;

    public CreditsDetailCloseListener(CriditsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CriditsDetailActivity.getPopupWindow(activity).dismiss();
    }
}
