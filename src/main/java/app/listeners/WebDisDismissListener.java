/*
 * Dismisses WebDisActivity's QR dialog on click. getQrDialog must return a dialog, since the call
 * is made without a null check.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class WebDisDismissListener implements android.view.View.OnClickListener {
    public final WebDisActivity activity;
    public WebDisDismissListener(WebDisActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { com.valrira.hpcalligraphy.activity.WebDisActivity.getQrDialog(this.activity).dismiss(); }
}
