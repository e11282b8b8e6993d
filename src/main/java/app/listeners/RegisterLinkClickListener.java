/*
 * Opens a document page in WebDisActivity when the registration link is tapped, choosing the page
 * address from the current network state.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.NetworkUtil;

import com.valrira.hpcalligraphy.activity.RegisterActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class RegisterLinkClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterLinkClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int netWorkState = NetworkUtil.getNetworkState(activity);
        // With no network the copy bundled in the assets is loaded. Every other state loads the
        // online page.
        if (netWorkState == NetworkUtil.NETWORK_NONE) {
            // Both branches build the same intent to WebDisActivity and put the address in a
            // bundle under the key jump_url; they differ only in the address.
            Intent intent = new Intent(activity, WebDisActivity.class);
            Bundle b = new Bundle();
            b.putString("jump_url", "file:///android_asset/officialDocument/introduction-to-hard-pen-calligraphy.html");
            intent.putExtras(b);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebDisActivity.class);
            Bundle b = new Bundle();
            b.putString("jump_url", "https://www.app-site.example/privacy-policy.html");
            intent.putExtras(b);
            activity.startActivity(intent);
        }

    }
}
