/*
 * Hides the discussion detail face container when clicked. Setting it to GONE also frees its
 * layout space; nothing here makes it visible again.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

public class HideFaceContainerClickListener implements  View.OnClickListener{
    public final DiscussDetailActivity activity;

    public HideFaceContainerClickListener(DiscussDetailActivity discussDetailActivity) {
        this.activity=discussDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.llFaceContainer.setVisibility(View.GONE);
    }
}
