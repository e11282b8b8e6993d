/*
 * Closes the AlertDialog given at construction when the bound view is clicked; the MineFragment
 * reference is stored, but onClick touches only the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class DismissDialogListener implements View.OnClickListener {

    public final MineFragment fragment;
    public final AlertDialog dialog;

    public DismissDialogListener(MineFragment mineFragment, AlertDialog alertDialog) {
        this.fragment = mineFragment;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
