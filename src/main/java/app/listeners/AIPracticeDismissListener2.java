package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeDismissListener2 implements View.OnClickListener {
    public final PracticeVideoCallback holder;
    public final Dialog dialog;
    public AIPracticeDismissListener2(PracticeVideoCallback holder, Dialog dialog) { this.holder = holder; this.dialog = dialog; }
    /**
     * Triggers the order submission first, then closes the dialog this listener was given.
     */
    @Override public void onClick(View v) { AIPracticeMatchActivity.triggerSubmitOrder(holder.activity); dialog.dismiss(); }
}
