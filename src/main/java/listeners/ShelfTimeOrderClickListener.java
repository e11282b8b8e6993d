/*
 * Click handler for the credits store's shelf-time sort column: it reads the activity's sort
 * state, updates the sort icons and the three sort fields, then reapplies the list filter through
 * the activity.
 */
package listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;

/**
 * 按上架时间排序点击回调: the shelf-time sort goes from 0 to 1, then alternates between 1 and 2
 * (filter "new" 1 or 2), like its two sibling sort columns.
 */
public class ShelfTimeOrderClickListener implements View.OnClickListener {
    public final CreditsStoreActivity activity;

    public ShelfTimeOrderClickListener(CreditsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click moves one step: from 0 the state becomes 1 with filter new=1, from 1 it
        // becomes 2 with new=2, from 2 it returns to 1, so three clicks starting at 0 apply 1, 2,
        // 1.
        switch (CreditsStoreActivity.getShelfTimeSort(activity)) {
            case 0:
                // Leaving the unsorted state resets the credit-need and exchange-count sorts to 0
                // and their icons to neutral, so only this column shows as active.
                activity.ivOrder1.setImageResource(R.drawable.sort_high);
                activity.ivOrder2.setImageResource(R.drawable.sort);
                activity.ivOrder3.setImageResource(R.drawable.sort);
                CreditsStoreActivity.setCreditNeedSort(activity, 0);
                CreditsStoreActivity.setExchangeNumSort(activity, 0);
                CreditsStoreActivity.setShelfTimeSort(activity, 1);
                // The page index is set before applyFilterFor runs, so the filter sees the value
                // taken from getShelfTimeOrder.
                CreditsStoreActivity.setPageIndex(activity, CreditsStoreActivity.getShelfTimeOrder(activity));
                CreditsStoreActivity.applyFilterFor(activity, "new", 1);
                break;
            case 1:
                // The other two columns were already reset when this one became active, so only
                // this column's icon changes here.
                activity.ivOrder1.setImageResource(R.drawable.sort_low);
                CreditsStoreActivity.setShelfTimeSort(activity, 2);
                CreditsStoreActivity.applyFilterFor(activity, "new", 2);
                break;
            case 2:
                activity.ivOrder1.setImageResource(R.drawable.sort_high);
                CreditsStoreActivity.setShelfTimeSort(activity, 1);
                CreditsStoreActivity.applyFilterFor(activity, "new", 1);
                break;
            // Any other stored value leaves every icon and field as it was and applies no filter.
            default:
                break;
        }
    }
}
