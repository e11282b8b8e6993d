/*
 * Dismisses the given dialog when the attached view is clicked. The click does nothing else to the
 * exercise activity or its state.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final ExerciseOnceDayActivity activity;
    public final Dialog dialog;

    public DialogDismissClickListener(ExerciseOnceDayActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
