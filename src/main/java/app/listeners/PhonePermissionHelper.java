/*
 * Runs the READ_PHONE_STATE permission flow for one-click login. The request step either restarts
 * auth, shows a rationale dialog or asks the system. The result hook routes the outcome back to
 * startAuthAgain or startAuth. Request code 2 links the system request to the result hook, so both
 * places and PermissionCallback must use the same value.
 */
package app.listeners;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Handles phone permission logic for OneClickLoginActivity.
 */
public final class PhonePermissionHelper {
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    public static void requestPhonePermission(OneClickLoginActivity activity) {
        // When the permission is already granted, the prompt is skipped and auth restarts at once.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.startAuthAgain();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                activity.showPermissionDialog(new PermissionCallback(activity));
            } else {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, 2);
            }
        }
    }

    public static void onRequestPermissionsResult(OneClickLoginActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 2) {
            // For a target SDK below 23, the real grant state is checked, and if it is still
            // missing the result is dropped without any auth call.
            if (PermissionUtils.getTargetSdkVersion(activity) < 23 &&
                    !PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startAuthAgain();
            } else {
                // When a rationale could still be shown, the denial is left alone; otherwise auth
                // starts without the permission.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                    activity.startAuth();
                }
            }
        }
    }

    private static final class PermissionCallback implements PermissionRequest {
        private final WeakReference<OneClickLoginActivity> activityRef;

        PermissionCallback(OneClickLoginActivity activity) {
            // A weak reference keeps the dialog callback from holding the activity alive; proceed
            // does nothing once it has been collected.
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void proceed() {
            OneClickLoginActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPermissions(), 2);
        }
    }

    public static String[] getPermissions() {
        return PERMISSIONS;
    }
}
