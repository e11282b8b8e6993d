package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click and changes nothing else. The dialog must not be null.
 */
public class DismissDialogClickListener3 implements View.OnClickListener {

    public final HomeworkItemClickListener4 homeworkItemClickListener4;
    public final Dialog synchroDialog;

    public DismissDialogClickListener3(HomeworkItemClickListener4 homeworkItemClickListener4, Dialog synchroDialog) {
        this.homeworkItemClickListener4 = homeworkItemClickListener4;
        this.synchroDialog = synchroDialog;
    }

    @Override
    public void onClick(View v) {
        synchroDialog.dismiss();
    }
}
