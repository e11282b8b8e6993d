/*
 * Closes the recharge screen when the attached view is clicked, by finishing the activity passed
 * in at construction; nothing is saved or sent first.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;

public class CardRechargeCloseListener implements View.OnClickListener {
    public final CardRechargeActivity activity;

    public CardRechargeCloseListener(CardRechargeActivity cardRechargeActivity) {
        this.activity = cardRechargeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
