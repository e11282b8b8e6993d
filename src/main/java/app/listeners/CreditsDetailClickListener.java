/*
 * Click handler on the credits detail screen that shows a layout passed in at construction and
 * sets the activity's selected index to 2.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

/**
 * Listener for the credits detail click.
 */
public class CreditsDetailClickListener implements View.OnClickListener {

    public final CriditsDetailActivity activity;
    public final LinearLayout linearLayout4;

    public CreditsDetailClickListener(CriditsDetailActivity activity,
                                       LinearLayout linearLayout4) {
        this.activity = activity;
        this.linearLayout4 = linearLayout4;
    }

    @Override
    public void onClick(View view) {
        // The layout becomes visible before the index changes; what index 2 selects is decided by
        // the activity.
        linearLayout4.setVisibility(View.VISIBLE);
        CriditsDetailActivity.setSelectedIndex(activity, 2);
    }
}
