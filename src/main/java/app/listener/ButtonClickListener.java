/*
 * Click handler that asks for the call-phone permission through CallPhonePermissionHelper, using
 * the fragment held by its ShowPhoneContactDialogListener host.
 */
package app.listener;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final ShowPhoneContactDialogListener host;
    public ButtonClickListener(ShowPhoneContactDialogListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        CallPhonePermissionHelper.requestCallPhonePermission(host.fragment);
    }
}
