/*
 * Gates the about screen's phone call on the CALL_PHONE runtime permission. requestCallPermission
 * either calls at once or asks the system with request code 0. The activity must pass its
 * permission result to onCallPermissionResult, which matches that same code and then calls, shows
 * a dialog or shows a denial toast.
 */
package app.listeners;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * 权限检查
 */
public final class AboutCJKTPermissionHelper {

    /**
     * The check and the request both use this array, so they always name the same single
     * permission.
     */
    public final static String[] CALL_PHONE_PERMISSIONS = {
            Manifest.permission.CALL_PHONE,
    };

    public static void requestCallPermission(AboutCJKTActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CALL_PHONE_PERMISSIONS)) {
            activity.callPhone();
        } else {
            ActivityCompat.requestPermissions(activity, CALL_PHONE_PERMISSIONS, 0);
        }
    }

    public static void onCallPermissionResult(AboutCJKTActivity activity, int requestCode, int[] grantResults) {
        // Code 0 must match the one passed in requestCallPermission; results for any other code
        // are ignored.
        if(requestCode == 0) {
            // 目标SDK低于23且当前没有权限时，直接按拒绝处理
            if (PermissionUtils.getTargetSdkVersion(activity) >= 23 || PermissionUtils.hasSelfPermissions(activity, CALL_PHONE_PERMISSIONS)) {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.callPhone();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
                        // 被彻底禁止（不再询问后会走这里）
                        activity.showCallPermissionDialog();
                    } else {
                        // 一般拒绝权限
                        activity.showCallPermissionDeniedToast();
                    }
                }
            } else {
                activity.showCallPermissionDeniedToast();
            }
        }
    }
}
