/*
 * Click handler for the exchange detail back control. It delegates to the activity's
 * onBackPressed, so any back handling the activity defines applies here too.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExchangeDetailActivity;

public class ExchangeBackClickListener implements View.OnClickListener{
    public final ExchangeDetailActivity activity;
    public ExchangeBackClickListener(ExchangeDetailActivity exchangeDetailActivity) {
        this.activity=exchangeDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
