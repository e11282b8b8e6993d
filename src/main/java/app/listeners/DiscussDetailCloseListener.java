/*
 * Click handler that finishes the given DiscussDetailActivity on any click of the view it is bound
 * to, closing the screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

public class DiscussDetailCloseListener implements View.OnClickListener {
    public final DiscussDetailActivity activity;

    public DiscussDetailCloseListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
