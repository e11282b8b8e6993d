/*
 * Hides a given layout on the credits detail screen. GONE, unlike INVISIBLE, also gives up the
 * layout's space, so the views around it can take that room.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class HideLayoutClickListener implements View.OnClickListener {
    private final CriditsDetailActivity activity;
    private final LinearLayout layout;

    public HideLayoutClickListener(CriditsDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.GONE);
    }
}
