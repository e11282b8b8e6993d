package app.listener;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the not-bought dialog. It only dismisses the dialog.
 */
public class DismissClickListener4 implements View.OnClickListener {

    public final VideoOrderCallback host;
    public final Dialog dialog;

    public DismissClickListener4(VideoOrderCallback host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
