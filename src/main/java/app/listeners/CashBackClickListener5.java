package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

public class CashBackClickListener5 implements View.OnClickListener {
    public final CashBackActivity activity;

    public CashBackClickListener5(CashBackActivity cashBackActivity) {
        this.activity = cashBackActivity;
    }

    @Override  
    public void onClick(View view) {
        // Delegates to the activity's cash-back handler, passing the activity's own context.
        this.activity.onCashBackClick(this.activity.context);
    }
}
