/*
 * Handles a tap on one recharge amount: it reports the amount and position to rechargeListener,
 * refreshes the list, records the selection and disables the tapped view.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvRechargeMoneyAdapter;

public class RechargeMoneyClickListener implements View.OnClickListener {
    public final RvRechargeMoneyAdapter adapter;
    public final int position;

    public RechargeMoneyClickListener(RvRechargeMoneyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.rechargeListener.onRechargeItemSelected(RvRechargeMoneyAdapter.RECHARGE_AMOUNTS[this.position], this.position);
        adapter.notifyDataSetChanged();
        // Set after notifyDataSetChanged; rebinding runs on a later layout pass, so it still sees
        // this value.
        adapter.selectedPosition = this.position;
        view.setEnabled(false);
    }

}
