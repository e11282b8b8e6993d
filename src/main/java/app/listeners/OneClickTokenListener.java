/*
 * Receives the one-click login token result and moves both outcomes onto the UI thread as
 * runnables.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.mobile.auth.gatewayauth.TokenResultListener;

public class OneClickTokenListener implements TokenResultListener {

    public final OneClickLoginActivity activity;

    public OneClickTokenListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenFailed(String s) {
        activity.runOnUiThread(new OneClickTokenFailedRunnable(this));
    }

    @Override
    public void onTokenSuccess(String s) {
        // The raw token string is handed to OneClickLoginRunnable on the main thread.
        activity.runOnUiThread(new OneClickLoginRunnable(this, s));
    }
}
