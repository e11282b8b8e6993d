/*
 * Turns a tap into a phone-call permission request, using the activity held by the wrapped dialog
 * listener.
 */
package app.listeners;

import android.view.View;

public class AboutCallPhoneClickListener implements View.OnClickListener {

    public final AboutDialogClickListener target;

    public AboutCallPhoneClickListener(AboutDialogClickListener target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Reads target.activity at tap time, not at construction.
        AboutCJKTPermissionHelper.requestCallPermission(target.activity);
    }
}
