/*
 * Opens the exchange-history screen on click, using the credits store activity's context. It
 * starts a plain activity with no extras and asks for no result back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class CreditsExchangeClickListener implements android.view.View.OnClickListener {

    public final CreditsStoreActivity activity;

    public CreditsExchangeClickListener(CreditsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity.context, ExchangeHistoryActivity.class);
        activity.startActivity(intent);
    }
}
