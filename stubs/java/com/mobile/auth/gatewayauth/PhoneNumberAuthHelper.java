// Stand-in for Aliyun one-click login (com.mobile.auth.gatewayauth, not served by any registry):
// PhoneNumberAuthHelper. No SIM carrier authentication is available here: the environment check
// answers "cannot", and a token request fails through the listener on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.InitResult;

public class PhoneNumberAuthHelper {
    public static final String NO_SIM_AUTH = "{\"code\":\"600007\",\"msg\":\"no SIM card / carrier authentication unavailable\"}";
    public static PhoneNumberAuthHelper instance;
    public final Context context;
    public TokenResultListener listener;
    public boolean debug;

    PhoneNumberAuthHelper(Context context) {
        this.context = context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        instance.listener = listener;
        return instance;
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    public InitResult checkAuthEnvEnable() {
        return new InitResult();
    }

    public void getAuthToken(int timeoutMillis) {
        final TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onTokenFailed(NO_SIM_AUTH);
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
