/*
 * Confirm button of the practice video dialog. It asks the holder's activity to submit an order,
 * then dismisses the dialog, so the dialog stays up until that call returns.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeVideoSubmitOrderListener implements View.OnClickListener {
    public final PracticeVideoCallback holder;
    public final Dialog dialog;
    public AIPracticeVideoSubmitOrderListener(PracticeVideoCallback holder, Dialog dialog) { this.holder = holder; this.dialog = dialog; }
    @Override public void onClick(View v) { AIPracticeMatchActivity.triggerSubmitOrder(holder.activity); dialog.dismiss(); }
}
