/*
 * Opens PassWordSetting from the account screen. It passes the full phone number as "true_phone"
 * and the number as currently displayed in the phone TextView as "hide_phone".
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AccountSafeActivity;
import com.valrira.hpcalligraphy.activity.PassWordSetting;

public class AccountSafeChangePhoneClickListener implements View.OnClickListener{

    public final AccountSafeActivity activity;

    public AccountSafeChangePhoneClickListener(AccountSafeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        Intent intent = new Intent(activity,PassWordSetting.class);
        Bundle bundle = new Bundle();
        bundle.putString("true_phone", AccountSafeActivity.getPhoneNum(activity));
        // Read from the view at click time, so it matches whatever the screen shows then.
        bundle.putString("hide_phone",AccountSafeActivity.getTvPhone(activity).getText().toString());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
