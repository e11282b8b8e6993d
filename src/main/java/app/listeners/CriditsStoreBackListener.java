/*
 * Makes a click act like the system back key by calling onBackPressed, so any back handling the
 * sort activity overrides runs instead of a plain finish.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

public class CriditsStoreBackListener implements View.OnClickListener {
    public final CriditsStoreSortActivity activity;

    public CriditsStoreBackListener(CriditsStoreSortActivity criditsStoreSortActivity) {
        this.activity = criditsStoreSortActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
