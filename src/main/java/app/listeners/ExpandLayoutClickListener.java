/*
 * Makes the layout given at construction visible on each click; later clicks change nothing
 * because it is already VISIBLE.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class ExpandLayoutClickListener implements View.OnClickListener {
    private final CriditsDetailActivity activity;
    /**
     * Target layout; nothing here hides it again.
     */
    private final LinearLayout layout;

    public ExpandLayoutClickListener(CriditsDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.VISIBLE);
    }
}
