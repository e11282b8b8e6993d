/*
 * Handles a tap on one recharge price option. The listener is always told the option's price and
 * position first. The option then becomes selected, with the list refreshed and the tapped view
 * disabled, unless it is position 2 and the adapter's user is a VIP; in that case only the
 * callback runs.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvRechargeMoneyAdapter;

public class RechargePriceOptionClickListener implements View.OnClickListener {

    private final RvRechargeMoneyAdapter adapter;
    private final int position;

    public RechargePriceOptionClickListener(RvRechargeMoneyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }
    public void onClick(View v){
        adapter.rechargeListener.onRechargeItemSelected(RvRechargeMoneyAdapter.RECHARGE_PRICES[position],position);
        if (position!=2){
            adapter.notifyDataSetChanged();
            adapter.selectedPosition = position;
            v.setEnabled(false);
        }else if (!adapter.isVipUser){
            adapter.notifyDataSetChanged();
            adapter.selectedPosition = position;
            v.setEnabled(false);
        }
    }
}
