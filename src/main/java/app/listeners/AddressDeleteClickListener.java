/*
 * Handles the address editor's delete button. Each click builds a fresh confirmation dialog and
 * hands it to the shared dialog helper, together with a confirm listener that receives both this
 * listener and that dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;

import app.util.ConfirmDialogHelper;

public class AddressDeleteClickListener implements  View.OnClickListener {
    public final AddressEditorActivity activity;
    public AddressDeleteClickListener(AddressEditorActivity addressEditorActivity) {
        this.activity=addressEditorActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog confirmDeleteDialog = new AlertDialog.Builder(activity).create();
        ConfirmDialogHelper.setupConfirmDialog(confirmDeleteDialog,activity,true,"删除地址","确认删除此地址？","删除",new AddressDeleteConfirmListener(this,confirmDeleteDialog));
    }
}
