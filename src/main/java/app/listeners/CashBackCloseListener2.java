package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;

public class CashBackCloseListener2 implements View.OnClickListener {
    public final CashBackListActivity activity;

    public CashBackCloseListener2(CashBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the screen with finish(), without going through onBackPressed.
        activity.finish();
    }
}
