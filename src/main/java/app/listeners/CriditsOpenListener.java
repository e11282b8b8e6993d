/*
 * Click handler on the credits detail screen that shows the given layout and sets the activity's
 * selected index to 1.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class CriditsOpenListener implements View.OnClickListener{
    public final CriditsDetailActivity activity;
    /**
     * Layout passed in by the caller. This listener only makes it visible and never hides it.
     */
    public final LinearLayout layout;

    public CriditsOpenListener(CriditsDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.setVisibility(View.VISIBLE);
        CriditsDetailActivity.setSelectedIndex(activity, 1);
    }
}
