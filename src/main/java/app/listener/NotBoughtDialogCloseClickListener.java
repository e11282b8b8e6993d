/*
 * Click handler that closes the dialog it was given at construction; the host reference is only
 * stored.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

public class NotBoughtDialogCloseClickListener implements View.OnClickListener {

    public final VideoOrderCallback host;
    public final Dialog dialog;

    public NotBoughtDialogCloseClickListener(VideoOrderCallback host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
