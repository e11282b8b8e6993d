package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AccountSafeActivity;

public class BackClickListener4 implements View.OnClickListener {
    public final AccountSafeActivity activity;

    public BackClickListener4(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed so the activity's own back handling applies, just like the
        // system back key.
        this.activity.onBackPressed();
    }
}
