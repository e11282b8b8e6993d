/*
 * Closes the dialog that AboutCJKTActivity.getDialog returns for the host listener's activity when
 * the view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final AboutDialogClickListener host;

    public DismissDialogListener(AboutDialogClickListener aboutDialogClickListener) {
        this.host = aboutDialogClickListener;
    }

    @Override
    public void onClick(View v) {
        AboutCJKTActivity.getDialog(host.activity).dismiss();
    }
}
