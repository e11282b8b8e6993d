/*
 * Copies a fixed contact number to the system clipboard as plain text, confirms with a toast, and
 * closes the contact dialog of the cash-back request screen.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

    public class RequestCashBackCopyListener implements View.OnClickListener {
        public final RequestCashBackActivity activity;
        public RequestCashBackCopyListener(RequestCashBackActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            ClipboardManager cmb = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The first argument is only the clip's label; the pasted text is the second argument.
            ClipData mClipData = ClipData.newPlainText("Label", "13800000000");
            cmb.setPrimaryClip(mClipData);
            Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
            RequestCashBackActivity.getContactDialog(activity).dismiss();
        }
    }
