/*
 * Cycles the credits-needed sort on each click, using sort states held in the activity, and
 * reapplies the price_order filter. From state 0 it resets the shelf-time and exchange-number
 * sorts and the other two order icons, then sets state 1. Later clicks toggle between 1 and 2,
 * swapping ivOrder2 between the up and down icons and passing the new state as the price_order
 * value.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;

public class CreditsStoreOrderClickListener implements View.OnClickListener {

    public final CreditsStoreActivity activity;

    public CreditsStoreOrderClickListener(CreditsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other state value matches no case, and the click does nothing.
        switch (CreditsStoreActivity.getCreditNeedSort(activity)) {
            case 0:
                activity.ivOrder2.setImageResource(R.mipmap.icon_rank_up);
                activity.ivOrder1.setImageResource(R.mipmap.credits_order);
                activity.ivOrder3.setImageResource(R.mipmap.credits_order);
                CreditsStoreActivity.setCreditNeedSort(activity, 1);
                CreditsStoreActivity.setShelfTimeSort(activity, 0);
                CreditsStoreActivity.setExchangeNumSort(activity, 0);
                // Only the first switch into this sort sets the page index, taking it from
                // getCreditNeedOrder.
                CreditsStoreActivity.setPageIndex(activity, CreditsStoreActivity.getCreditNeedOrder(activity));
                CreditsStoreActivity.applyFilterFor(activity, "price_order", 1);
                break;
            case 1:
                activity.ivOrder2.setImageResource(R.mipmap.icon_rank_down);
                CreditsStoreActivity.setCreditNeedSort(activity, 2);
                CreditsStoreActivity.applyFilterFor(activity, "price_order", 2);
                break;
            case 2:
                activity.ivOrder2.setImageResource(R.mipmap.icon_rank_up);
                CreditsStoreActivity.setCreditNeedSort(activity, 1);
                CreditsStoreActivity.applyFilterFor(activity, "price_order", 1);
                break;
        }
    }
}
