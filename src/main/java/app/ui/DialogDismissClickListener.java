/*
 * Handles a click by closing the order adapter's confirm dialog. No request is sent.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class DialogDismissClickListener implements View.OnClickListener {
    private final ListViewAllOrderAdapter adapter;

    public DialogDismissClickListener(ListViewAllOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The dialog is read at click time, so whichever dialog the adapter holds then is closed.
        adapter.confirmDialog.dismiss();
    }
}
