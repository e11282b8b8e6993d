/*
 * Handles a dialog button by starting the confirm-order screen for a result from the parent
 * listener's activity, then dismissing the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

public class OpenConfirmOrderClickListener implements View.OnClickListener {
    public final DoHomeworkVideoItemClickListener parent;
    public final Dialog dialog;

    public OpenConfirmOrderClickListener(DoHomeworkVideoItemClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity.context, ConfirmOrderActivity.class);
        // The bundle is left empty, so the order screen receives no extras from this path.
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // The activity's result handling must match request code 5000 to pick up what the order
        // screen returns.
        parent.activity.startActivityForResult(intent, 5000);
        dialog.dismiss();
    }
}
