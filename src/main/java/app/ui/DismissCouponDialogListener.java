/*
 * Closes the exchange confirm dialog stored on the adapter when its cancel button is tapped; it
 * reaches that adapter through the CouponClickListener that built the dialog.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvMyCouponAdapter;

public class DismissCouponDialogListener implements View.OnClickListener {
    private final CouponClickListener couponClick;

    public DismissCouponDialogListener(CouponClickListener couponClick) {
        this.couponClick = couponClick;
    }

    @Override
    public void onClick(View v) {
        RvMyCouponAdapter.getConvertDialog(couponClick.adapter).dismiss();
    }
}
