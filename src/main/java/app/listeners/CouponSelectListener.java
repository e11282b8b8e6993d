/*
 * Opens the coupon picker when clicked, passing the order mode, the currently checked coupon id
 * and the order price so the picker knows the order it is choosing for.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.MyCouponActivity;

public class CouponSelectListener implements View.OnClickListener {
    public final ConfirmOrderInfoCallback holder;
    public CouponSelectListener(ConfirmOrderInfoCallback holder) { this.holder = holder; }
    @Override public void onClick(View v) {
        Intent intent = new Intent(holder.activity, MyCouponActivity.class);
        Bundle bundle = new Bundle(); bundle.putString("type", "order"); bundle.putString("checkedId", ConfirmOrderActivity.getCheckedCouponId(holder.activity)); bundle.putInt("amount", holder.activity.orderPrice);
        // The picker's result returns to the confirm-order activity's onActivityResult under
        // request code 16, so that code has to match what the activity checks.
        intent.putExtras(bundle); holder.activity.startActivityForResult(intent, 16);
    }
}
