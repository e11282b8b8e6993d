/*
 * Starts the scan step of card recharge by passing the stored activity to
 * CardRechargeActivity.requestCameraFromActivity, which makes the camera request.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;

public class CardRechargeScanClickListener implements View.OnClickListener {
    public final CardRechargeActivity activity;
    public CardRechargeScanClickListener(CardRechargeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        CardRechargeActivity.requestCameraFromActivity(activity);
    }
}
