/*
 * Handles the confirm button of the coupon dialog: it reads the code typed into the dialog's text
 * field and, when that is not blank, submits it through the wallet activity's API service.
 */
package app.listeners;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class CouponDialogCallback implements MyDailogBuilder.PositiveButtonListener {
    public final CouponAddClickListener host;

    public CouponDialogCallback(CouponAddClickListener couponAddClickListener) {
        this.host = couponAddClickListener;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // An empty field shows the invalid-code toast; a typed code goes to ticket/use_code and
        // CouponCodeCallback shows the server's answer.
        String code = ((EditText) dialog.findViewById(R.id.reject_reason)).getText().toString().trim();
        // trim() runs first, so input made only of spaces also counts as empty.
        if (code.isEmpty()) {
            Toast.makeText(host.walletActivity.context, "请输入有效优惠券码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is not dismissed here, whatever the server answers; the request runs
        // asynchronously and its callback is built on the wallet activity, not on this listener.
        host.walletActivity.apiService.postValidCoupon(code).enqueue(new CouponCodeCallback(host.walletActivity));
    }
}
