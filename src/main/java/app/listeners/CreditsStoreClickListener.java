/*
 * Click handler for the sort-by-exchange-count control in the credits store. It cycles the
 * exchange sort state 0 → 1 → 2 → 1 and reapplies the "exchange" filter with direction 1 or 2 to
 * match.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;

/**
 * 按兑换量排序点击回调
 */
public class CreditsStoreClickListener implements View.OnClickListener {
    private final CreditsStoreActivity activity;

    public CreditsStoreClickListener(CreditsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // State 0 means this sort is not active yet, so the first click resets the other two sorts
        // and their icons, leaving only this column with a sort arrow.
        switch (CreditsStoreActivity.getExchangeNumSort(activity)) {
            case 0:
                activity.ivOrder3.setImageResource(R.drawable.sort_high);
                activity.ivOrder1.setImageResource(R.drawable.sort);
                activity.ivOrder2.setImageResource(R.drawable.sort);
                CreditsStoreActivity.setShelfTimeSort(activity, 0);
                CreditsStoreActivity.setCreditNeedSort(activity, 0);
                CreditsStoreActivity.setExchangeNumSort(activity, 1);
                // The page index is set from the activity's exchange order value before the filter
                // is applied, so the reload starts from that position.
                CreditsStoreActivity.setPageIndex(activity, CreditsStoreActivity.getExchangeNumOrder(activity));
                CreditsStoreActivity.applyFilterFor(activity, "exchange", 1);
                break;
            // From 1 the state flips to 2, and from 2 back to 1, with the icon switching to the
            // low or high arrow; any other value does nothing.
            case 1:
                activity.ivOrder3.setImageResource(R.drawable.sort_low);
                CreditsStoreActivity.applyFilterFor(activity, "exchange", 2);
                CreditsStoreActivity.setExchangeNumSort(activity, 2);
                break;
            case 2:
                activity.ivOrder3.setImageResource(R.drawable.sort_high);
                CreditsStoreActivity.applyFilterFor(activity, "exchange", 1);
                CreditsStoreActivity.setExchangeNumSort(activity, 1);
                break;
            default:
                break;
        }
    }
}
