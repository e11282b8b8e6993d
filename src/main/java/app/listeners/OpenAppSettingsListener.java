/*
 * Handles the confirm button of a MyDailogBuilder dialog shown by CardRechargeActivity. It opens
 * the system's application-details page for this app, then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class OpenAppSettingsListener implements MyDailogBuilder.PositiveButtonListener {
    public final CardRechargeActivity activity;

    public OpenAppSettingsListener(CardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        // The package name is taken from the activity's context at click time, giving a URI of the
        // form "package:" plus the app's package name, which the details-settings action expects.
        Uri packageURI = Uri.parse("package:" + activity.context.getPackageName());

        //注意就是“action”这参数必须要用指定的，这个不是自己随便写的
        //packageURI这里是你应用程序的名字
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivity(intent);
        // The dialog is dismissed only after the settings screen has been launched.
        alertDialog.dismiss();
    }
}
