/*
 * Watches the recharge amount field and keeps the activity's selected amount, preset index and
 * price labels in step as the user types. Every edit first clears the preset-amount grid's
 * selection. A non-empty field stores the typed amount, then either records the matching preset
 * index (supermoney mode) or also looks up a gift for a matching discounted preset. An empty field
 * resets the amount to 0 and blanks both labels.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.OnlineRechargeActivity;

import app.util.TextHelper;

public class RechargeTextWatcher implements TextWatcher {
    public final OnlineRechargeActivity activity;

    public RechargeTextWatcher(OnlineRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The adapter may be null if this fires before the grid is set up, so the check avoids
        // touching it then.
        if (OnlineRechargeActivity.getMoneyAdapter(activity) != null) {
            OnlineRechargeActivity.getMoneyAdapter(activity).setSelectedPosition(-1);
        }

        if (!TextHelper.isEmpty(activity.etRecharge.getText().toString())) {
            // parseInt throws NumberFormatException for text that is not a whole number within int
            // range.
            int money = Integer.parseInt(String.valueOf(activity.etRecharge.getText()));
            OnlineRechargeActivity.setSelectedMoney(money);
            activity.tvTotalmoney.setText(activity.etRecharge.getText() + "元");
            if (OnlineRechargeActivity.isSupermoneyMode(activity)) {
                // In supermoney mode the label always shows the typed amount. The loop only
                // records the index of the first equal preset, and with no match the previous
                // index stays.
                for (int j = 0; j < OnlineRechargeActivity.getRechargeAmounts().length; j++) {      //设置选中充值等级的position
                    int rechargeAmount = OnlineRechargeActivity.getRechargeAmounts()[j];
                    if (OnlineRechargeActivity.getSelectedMoney() == rechargeAmount) {
                        OnlineRechargeActivity.setSelectedIndex(activity, j);
                        break;
                    }
                }

                activity.tvSupermoney.setTextSize(13);
                activity.tvSupermoney.setText(String.format("(%s墨韵币)", activity.etRecharge.getText()));
            } else {
                int inputValue = Integer.parseInt(activity.etRecharge.getText().toString());
                boolean matchFound = false;
                int totalAmount = 0;
                int supermoney = 0;
                String giftFormat = "";
                // Example: typing 100 where discountedAmounts[i] is 100 and giftAmounts[i] is 20
                // selects index i and shows a gift of 20 and a total of 120 at text size 9.
                for (int i = 0, len = OnlineRechargeActivity.getDiscountedAmounts().length; i < len; i++) {
                    int discountedAmount = OnlineRechargeActivity.getDiscountedAmounts()[i];
                    if (inputValue == discountedAmount) {
                        OnlineRechargeActivity.setSelectedIndex(activity, i);
                        supermoney = OnlineRechargeActivity.getGiftAmounts()[i];
                        giftFormat = "(赠%s墨韵币，合计%s墨韵币)";
                        totalAmount = discountedAmount + supermoney;
                        matchFound = true;
                        break;
                    }
                }
                if (matchFound) {
                    activity.tvSupermoney.setTextSize(9);
                    activity.tvSupermoney.setText(String.format(giftFormat, supermoney, totalAmount));
                } else {
                    // With no matching preset, the typed value is shown at size 13 and the
                    // selected index is left as it was.
                    activity.tvSupermoney.setTextSize(13);
                    activity.tvSupermoney.setText(String.format("(%s墨韵币)", inputValue));
                }
            }
        } else {
            OnlineRechargeActivity.setSelectedMoney(0);
            activity.tvTotalmoney.setText("");
            activity.tvSupermoney.setText("");
        }
    }
}
