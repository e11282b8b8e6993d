/*
 * Handles clicks on the credits store sort screen by calling the activity's showPriceDialog, which
 * opens the price sort dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

public class CreditsSortClickListener implements View.OnClickListener {
    private final CriditsStoreSortActivity activity;

    public CreditsSortClickListener(CriditsStoreSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPriceDialog();
    }
}
