/*
 * Closes the cash-back activity's QR code dialog on click; that dialog must already exist when the
 * click arrives.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

public class DismissClickListener implements View.OnClickListener {
    public final CashBackActivity activity;

    public DismissClickListener(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CashBackActivity.getQrDialog(this.activity).dismiss();
    }
}
