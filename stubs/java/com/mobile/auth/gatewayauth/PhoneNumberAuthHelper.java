// Stand-in for Aliyun one-click login (com.mobile.auth.gatewayauth, not served by any registry):
// PhoneNumberAuthHelper. The phone's SIM number is the system property sim.phone. Without it there
// is no carrier authentication: the environment check answers "cannot", and a token request fails
// through the listener. With it, the check reports the number and a token request gives the
// carrier's one-time token for that number, "carrier:PHONE:NONCE", which the API stand-in
// server's verify reads as the carrier's server would; on the main thread as the SDK does.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.InitResult;

import java.util.UUID;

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
        InitResult result = new InitResult();
        result.simPhoneNumber = System.getProperty("sim.phone");
        result.can4GAuth = result.simPhoneNumber != null;
        return result;
    }

    public void getAuthToken(int timeoutMillis) {
        final TokenResultListener l = listener;
        final String phone = System.getProperty("sim.phone");
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (phone == null) {
                    l.onTokenFailed(NO_SIM_AUTH);
                } else {
                    l.onTokenSuccess("carrier:" + phone + ":" + UUID.randomUUID());
                }
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
