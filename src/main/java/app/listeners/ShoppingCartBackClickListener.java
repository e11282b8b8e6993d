/*
 * Sends a click on the shopping cart's back control through the activity's normal back handling,
 * so any onBackPressed override runs instead of a plain finish.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;

public class ShoppingCartBackClickListener implements View.OnClickListener {
    public final ShoppingCartActivity activity;

    public ShoppingCartBackClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
