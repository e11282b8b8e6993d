package cardinput;

import android.view.View;

import com.obvimex.libraryzxing.CardInputActivity;

/** Card input screen: recharge with the code typed into the input group. */
public class ChargeClickListener implements View.OnClickListener {
    public final CardInputActivity activity;

    public ChargeClickListener(CardInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardInputActivity.startRecharge(activity, CardInputActivity.getInputGroup(activity).getText());
    }
}
