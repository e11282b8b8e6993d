/*
 * Confirm handler for a dialog that clears the cache through UpdateHelper using the settings
 * activity's context, dismisses the dialog, then shows the recomputed cache size in the
 * clear-cache row.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import helper.UpdateHelper;

public class ClearCacheDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final SettingActivity activity;

    public ClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    // 点击确定清除缓存
    public void onConfirm(AlertDialog dialog) {
        UpdateHelper.clearAllCache(activity.context);
        dialog.dismiss();
        try {
            // If the size lookup throws, the error is only printed and the row keeps its old text.
            activity.pivClearCache.setTvDescribe(UpdateHelper.getTotalCacheSize(activity.context) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
