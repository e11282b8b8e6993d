package app.listeners;

import android.app.Dialog;
import android.view.View;

public class DialogCancelListener2 implements View.OnClickListener {
    private final PracticeVideoCallback holder;
    private final Dialog dialog;

    public DialogCancelListener2(PracticeVideoCallback holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cancel button only closes the dialog and takes no further action.
        dialog.dismiss();
    }
}
