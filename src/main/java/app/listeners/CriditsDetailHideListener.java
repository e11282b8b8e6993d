/*
 * Hides a given layout when the attached view is clicked. GONE is used rather than INVISIBLE, so
 * the layout also gives up its space to the views around it.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class CriditsDetailHideListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final CriditsDetailActivity activity;

    public CriditsDetailHideListener(CriditsDetailActivity criditsDetailActivity, LinearLayout layout2) {
        this.activity = criditsDetailActivity;
        this.layout = layout2;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.GONE);
    }
}
