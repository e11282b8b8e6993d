package app.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class CouponDialogCallback implements MyDailogBuilder.FeedbackDialogListener {
    public final CouponAddClickListener host;

    public CouponDialogCallback(CouponAddClickListener couponAddClickListener) {
        this.host = couponAddClickListener;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // Whatever was entered, confirming only shows the invalid-code toast and does not dismiss
        // the dialog here.
        Toast.makeText(host.walletActivity.context, "请输入有效优惠券码", Toast.LENGTH_SHORT).show();

    }
}
