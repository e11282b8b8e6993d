package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

public class CashBackInviteAgainClickListener implements View.OnClickListener {
    public final CashBackActivity activity;

    public CashBackInviteAgainClickListener(CashBackActivity cashBackActivity) {
        this.activity = cashBackActivity;
    }

    @Override  
    public void onClick(View view) {
        // Fetches the invite id and shows the QR share card, passing the activity's own context.
        this.activity.fetchAppShareCode(this.activity.context);
    }
}
