/*
 * Turns an already created AlertDialog into a confirmation dialog built from a shared layout. The
 * left button dismisses the dialog, and the right button carries the caller's text and listener.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import util.DensityUtil;

public class ConfirmDialogHelper {
    public static void setupConfirmDialog(AlertDialog dialog, Context context, boolean cancelable, String title, String message, String confirmText, View.OnClickListener confirmListener) {
        Window window = dialog.getWindow();
        // show() comes before setContentView because the dialog installs its own content when it
        // is first shown, and a layout set earlier would be replaced.
        dialog.show();
        window.setContentView(R.layout.dialog_common);
        WindowManager.LayoutParams param = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        param.width = DensityUtil.dp2px(context, 317.0f);
        window.setAttributes(param);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_message);
        Button leftBtn = (Button) window.findViewById(R.id.btn_left);
        Button rightBtn = (Button) window.findViewById(R.id.btn_right);
        tvTitle.setText(title);
        tvMessage.setText(message);
        leftBtn.setOnClickListener(new DismissDialogClickListener(dialog));
        rightBtn.setText(confirmText);
        // The confirm listener is attached as given; nothing here dismisses the dialog when the
        // right button is pressed.
        rightBtn.setOnClickListener(confirmListener);
        // cancelable only picks the right button's background; it does not change whether the
        // dialog can be cancelled.
        if (cancelable) {
            rightBtn.setBackgroundResource(R.drawable.select_button_blueshallow_half_right);
        } else {
            rightBtn.setBackgroundResource(R.drawable.select_button_blue_full);
        }
    }
}
