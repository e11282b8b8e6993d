/*
 * Click handler for the account security screen that opens the phone setting screen and hands it
 * the activity's bind status as an extra.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AccountSafeActivity;
import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

public class AccountSafeClickListener implements View.OnClickListener {
    public final AccountSafeActivity activity;

    public AccountSafeClickListener(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PhoneSettingActivity.class);
        Bundle bundle = new Bundle();
        // Concatenating with an empty string turns the bind status into text under key "type", so
        // a numeric status of 1 arrives as "1".
        bundle.putString("type", AccountSafeActivity.getBindStatus(activity) + "");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
