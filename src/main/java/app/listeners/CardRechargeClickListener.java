/*
 * Guards the learning-card recharge button: an empty password field shows a toast and stops, and
 * anything else is passed to CardRechargeActivity.rechargeFromActivity.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;

/**
 * 学习卡密码非空时发起充值
 */
public class CardRechargeClickListener implements View.OnClickListener {

  public final CardRechargeActivity cardRechargeActivity;

  public CardRechargeClickListener(CardRechargeActivity activity) {
    this.cardRechargeActivity = activity;
  }

  @Override
  public void onClick(View v) {
    // Only an exactly empty string is refused; a password made of spaces counts as filled in and
    // goes on to recharge.
    if (cardRechargeActivity.editPassword.getText().toString() == null || cardRechargeActivity.editPassword.getText().toString()
        .equals("")) {
      Toast.makeText(cardRechargeActivity, "学习卡密码不能为空！", Toast.LENGTH_SHORT).show();
    } else {
      CardRechargeActivity.rechargeFromActivity(cardRechargeActivity);
    }
  }
}
