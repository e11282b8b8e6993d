// Stand-in for Umeng push (com.umeng.message.PushAgent; the served SDK reaches Umeng's servers and
// its own DNS addresses). register gives the app a device token made on this device; the aliases
// ("cjkt_id" -> user id) and whether push is registered are kept in the app's preferences
// ("umeng_push"), so they outlive a restart and can be read back. Answers reach the callbacks on
// the main thread. No message ever arrives: there is no push server.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    public final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());

    PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void onAppStart() {
        prefs.edit().putLong("app_start", System.currentTimeMillis()).apply();
    }

    public void register(final IUmengRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        prefs.edit().putString("device_token", token).putBoolean("registered", true).apply();
        final String deviceToken = token;
        main.post(() -> callback.onSuccess(deviceToken));
    }

    public void addAlias(String alias, String type, final UTrack.ICallBack callback) {
        final boolean ok = alias != null && !alias.isEmpty();
        if (ok) prefs.edit().putString("alias." + type, alias).apply();
        main.post(() -> callback.onMessage(ok, ok ? "alias added" : "alias is empty"));
    }

    public void deleteAlias(String alias, String type, final UTrack.ICallBack callback) {
        final boolean ok = alias != null && alias.equals(prefs.getString("alias." + type, null));
        if (ok) prefs.edit().remove("alias." + type).apply();
        main.post(() -> callback.onMessage(ok, ok ? "alias deleted" : "no such alias"));
    }
}
