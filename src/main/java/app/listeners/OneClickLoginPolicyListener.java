/*
 * Opens the policy document in the web activity when clicked. It picks a copy bundled with the app
 * when there is no network and the online page otherwise. Both branches differ only in jump_url;
 * no other extras are passed.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

import app.util.NetworkUtil;

public class OneClickLoginPolicyListener implements View.OnClickListener {
    public final OneClickLoginActivity activity;
    public OneClickLoginPolicyListener(OneClickLoginActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        // Without a network the bundled document is shown instead of the online one
        if (NetworkUtil.getNetworkType(activity.context) == NetworkUtil.NETWORK_NONE) {
            Intent intent = new Intent(activity.context, WebDisActivity.class);
            Bundle bundle = new Bundle();
            // The asset path needs no network, so it loads while NETWORK_NONE is reported; the
            // page has to exist under the app's assets.
            bundle.putString("jump_url", "file:///android_asset/officialDocument/introduction-to-hard-pen-calligraphy.html");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.context, WebDisActivity.class);
            Bundle bundle = new Bundle();
            // Used for every network type other than NETWORK_NONE.
            bundle.putString("jump_url", "https://www.edu-platform.example/privacy-policy.html");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
