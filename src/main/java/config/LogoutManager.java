package config;

import android.content.Context;
import android.content.Intent;

import com.obvimex.libhttp.token.DialogLoginOutActivity;

/**
 * Ends the login session: tells the user why (DialogLoginOutActivity) and, once confirmed, opens
 * the login screen on a fresh task.
 */
public class LogoutManager {
    public static final LogoutManager INSTANCE = new LogoutManager();
    public static final String LOGIN_ACTIVITY = "com.valrira.hpcalligraphy.activity.FastLoginActivity";

    public static LogoutManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the logged-out dialog; isOtherLogin picks the "logged in on another device" text.
     */
    public void logout(Context context, boolean isOtherLogin) {
        Intent intent = new Intent(context, DialogLoginOutActivity.class);
        intent.putExtra("isOtherLogin", isOtherLogin);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Drops the stored token and opens the login screen in place of every open screen.
     */
    public void logout(Context context) {
        context.getSharedPreferences("Login", Context.MODE_PRIVATE).edit().putString("token", null).commit();
        Intent intent = new Intent().setClassName(context.getPackageName(), LOGIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
