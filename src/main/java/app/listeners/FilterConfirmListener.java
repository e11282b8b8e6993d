/*
 * Confirms the gift filter dialog: the gift list is reloaded with the activity's current page,
 * price order and both sort settings, and then the dialog is closed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

public class FilterConfirmListener implements View.OnClickListener {
    public final AlertDialog m_alertDialog;
    public final CriditsStoreSortActivity activity;

    public FilterConfirmListener(CriditsStoreSortActivity criditsStoreSortActivity, AlertDialog dialog) {
        activity = criditsStoreSortActivity;
        m_alertDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Sort values are read from the activity at click time, so choices made in the dialog take
        // effect only if already stored there.
        activity.loadGifts(false, activity.page, activity.priceOrder, true, 0, activity.exchangeSort, activity.priceSort);
        m_alertDialog.dismiss();
    }
}
