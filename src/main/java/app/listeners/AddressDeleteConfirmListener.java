/*
 * Handles the confirm tap of an address-delete dialog: it runs the editor's static removal on the
 * activity held by the owning AddressDeleteClickListener, then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;

public class AddressDeleteConfirmListener implements View.OnClickListener {
    public final AddressDeleteClickListener owner;
    public final AlertDialog dialog;
    public AddressDeleteConfirmListener(AddressDeleteClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        AddressEditorActivity.callRemoveAddress(owner.activity);
        dialog.dismiss();
    }
}
