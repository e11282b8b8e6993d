/*
 * Shows a transparent dialog with the gained amount (5 is shown as "+5") and an icon font glyph,
 * then dismisses it after 1500 ms.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

public class RewardDialogHelper {
    public static AlertDialog dialog;

    public static void showRewardDialog(Context context, int amount, int place) {
        dialog = new AlertDialog.Builder(context, R.style.TransparentDialog).create();
        Window window = dialog.getWindow();
        dialog.show();
        window.setContentView(R.layout.dialog_credit_gain);
        TextView tvIntegration = (TextView) window.findViewById(R.id.tv_integration);
        tvIntegration.setText("+" + amount);
        TextView tvIcon = (TextView) window.findViewById(R.id.tv_icon);
        tvIcon.setTypeface(IconFontProvider.getIconTypeface());
        // The task reads the static field when it runs, so if a newer dialog is shown within 1500
        // ms, that newer dialog is the one dismissed.
        new Handler().postDelayed(new DismissRewardDialogTask(context), 1500);
    }
}
