package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

public class ConfirmOrderClickListener7 implements View.OnClickListener {
    private final ConfirmOrderCallback2 holder;

    public ConfirmOrderClickListener7(ConfirmOrderCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reaches the confirm-order activity through the callback that created this listener.
        ConfirmOrderActivity.handleConfirm(holder.activity);
    }
}
