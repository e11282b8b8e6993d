/*
 * Sends a click on the back control to GoodsDetailActivity's onBackPressed, so it acts the same as
 * the system back key.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

public class GoodsDetailBackListener implements android.view.View.OnClickListener {
    public final GoodsDetailActivity activity;
    public GoodsDetailBackListener(GoodsDetailActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { this.activity.onBackPressed(); }
}
