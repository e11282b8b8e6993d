/*
 * Positive button of the no-Wi-Fi dialog on the web page screen. It opens the settings screen for
 * a result and then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class WebDisNoWifiSettingsListener implements MyDailogBuilder.PositiveButtonListener {
    public final WebDisActivity activity;

    public WebDisNoWifiSettingsListener(WebDisActivity webDisActivity) {
        this.activity = webDisActivity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(activity.context, SettingActivity.class);
        // Request code 38 is what lets this activity's onActivityResult recognise the return from
        // settings.
        activity.startActivityForResult(intent, 38);
        dialog.dismiss();
    }
}
