/*
 * Builds and shows a dialog whose content is made in code: a spinner beside a message text. build
 * returns the same instance, so calls can chain, and showWithMessage creates and shows a new
 * dialog on each call.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with a message; it cannot be cancelled by tapping outside.
 */
public class LoadingDialogBuilder {
    public final Context context;
    /**
     * While true, the back key can still dismiss the dialog; touches outside never can.
     */
    public boolean cancelable = true;

    public LoadingDialogBuilder(Context context) {
        this.context = context;
    }

    public LoadingDialogBuilder build() {
        return this;
    }

    public AlertDialog showWithMessage(String message) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // The padding is 16dp turned into pixels; at density 2.0 that gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).setCancelable(cancelable).create();
        // This applies whatever cancelable holds.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
