/*
 * Applies a price-sort choice in CriditsStoreSortActivity. The tapped position becomes both the
 * highlighted row in priceAdapter and the activity's priceOrder, and paging is reset to page 1.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

public class SortItemClickListener implements AdapterView.OnItemClickListener {
    public final CriditsStoreSortActivity activity;

    public SortItemClickListener(CriditsStoreSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.priceAdapter.changeselected(position);
        activity.priceOrder = position;
        // Resetting to page 1 makes the newly chosen order start listing from its first page.
        CriditsStoreSortActivity.setPage(activity, 1);
    }
}
