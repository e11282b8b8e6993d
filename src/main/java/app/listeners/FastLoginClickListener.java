/*
 * Starts a login on click: it shows a loading indicator, then sends either an SMS-code login or a
 * username-password login, chosen by the activity's login type, each with its own callback that
 * receives this listener.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.umeng.analytics.AnalyticsConfig;

public class FastLoginClickListener implements View.OnClickListener {

    public final FastLoginActivity activity;

    public FastLoginClickListener(FastLoginActivity fastLoginActivity) {
        this.activity = fastLoginActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("验证中...");
        // Type 0 is the SMS path, which also sends the channel from AnalyticsConfig; any other
        // value uses the password field instead of the SMS code.
        if (FastLoginActivity.getLoginType(activity) == 0) {
            String channl = AnalyticsConfig.getChannel(activity.context);
            activity.apiService.postVerifySMSLogin(activity.etLoginPhone.getText().toString(), activity.etLoginsms.getText().toString(), "!", channl,48)
                    .enqueue(new FastLoginCallback(this));
        } else {
            activity.apiService.postUserNameLogin("android", "username", activity.etLoginPhone.getText().toString(), activity.etLoginPsw.getText().toString(), null, null, null)
                    .enqueue(new FastLoginPasswordCallback(this));

        }
    }

}
