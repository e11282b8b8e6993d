package com.valrira.hpcalligraphy.util.dialogUtils;

import android.app.Activity;

import app.listeners.UpdateConfirmListener;

/**
 * Dialogs shared by screens; the update dialog starts UpDataService, which downloads, checks and
 * installs the new APK.
 */
public class DialogHelper {
    public final Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void showUpdateDialog(String changeLog, String versionName, String apkUrl) {
        MyDailogBuilder builder = new MyDailogBuilder(activity);
        builder.setTitle("发现新版本 V" + versionName);
        builder.setMessage(changeLog);
        builder.setNegativeButton("以后再说");
        builder.setPositiveButton("立即更新", new UpdateConfirmListener(activity, versionName, apkUrl));
        builder.create();
        builder.show();
    }
}
