/*
 * Handles an account signed in on another device: clears the stored login token, removes the
 * user's push alias, and shows one confirmation dialog that leads to the login screen.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.umeng.message.PushAgent;

public class ReloginDialogHelper {
    public static AlertDialog reloginDialog;

    public static void showReloginDialog(final Context context) {
        Log.e("TAG", "showReloginWindow.context" + context);

        // Skip when the dialog is already up or the app is still on the splash screen
        if ((reloginDialog == null || !reloginDialog.isShowing()) && !(context instanceof SplashActivity)) {
            SharedPreferences.Editor sharedPreferencesEditor = context.getSharedPreferences("Login", Context.MODE_PRIVATE).edit();
            sharedPreferencesEditor.putString("token", null);
            // commit writes synchronously, so the token is gone before the dialog appears.
            sharedPreferencesEditor.commit();

            String userId = context.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("uid", null);
            PushAgent mPushAgent = PushAgent.getInstance(context);
            // Without a stored uid there is no alias to remove.
            if (userId != null) {
                mPushAgent.deleteAlias(userId, "cjkt_id", new EmptyPushCallback());
            }

            // Kept in the static field so the guard above and GoToLoginClickListener see the same
            // dialog.
            reloginDialog = new AlertDialog.Builder(context).create();
            ConfirmDialogHelper.setupConfirmDialog(reloginDialog, context, false, "温馨提示", "检测到您的账号在其他设备登录，请重新登录，若不是本人所为请尽快修改密码", "重新登录", new GoToLoginClickListener(context));
        }
    }
}
