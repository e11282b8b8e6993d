/*
 * Cancel action for a dialog in the web display screen: it closes the dialog and then finishes the
 * activity, so cancelling also leaves the screen.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class WebDisDialogListener implements MyDailogBuilder.NegativeButtonListener {
    public final WebDisActivity activity;
    public WebDisDialogListener(WebDisActivity activity){
        this.activity=activity;
    }
    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
