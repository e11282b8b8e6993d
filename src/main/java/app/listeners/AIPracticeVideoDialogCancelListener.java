/*
 * Cancel button of the practice video dialog: it only dismisses the dialog passed in and leaves
 * the callback holder untouched.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public class AIPracticeVideoDialogCancelListener implements View.OnClickListener {
    private final PracticeVideoCallback holder;
    private final Dialog dialog;

    public AIPracticeVideoDialogCancelListener(PracticeVideoCallback holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
