/*
 * Guards the card-recharge scan behind camera and storage permissions. checkAndRequestPermissions
 * starts the scan when all three are held, shows a rationale dialog when the system asks for one,
 * and otherwise requests them directly. handlePermissionResult later handles the system's answer.
 * The direct request, the rationale callback and the result handler all use request code 1, so the
 * activity must pass its permission results here with that code unchanged.
 */
package app.listeners;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission request helper for CardRechargeActivity.
 */
public final class CardRechargePermissions {

    /**
     * All three permissions must be granted before the scan starts; the same array is passed to
     * every check and request.
     */
    public static final String[] PERMISSIONS = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void checkAndRequestPermissions(CardRechargeActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.startScan();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.showCameraPermissionDialog(new CardRechargePermissions.WeakPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
        }
    }

    public static void handlePermissionResult(CardRechargeActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            // Below target SDK 23 permissions are granted at install, so the live permission state
            // decides here and grantResults is not consulted.
            if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
                activity.showPermissionDeniedToast();
            } else if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startScan();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                activity.showPermissionDeniedDialog();
            } else {
                activity.showPermissionDeniedToast();
            }
        }
    }

    /**
     * Handed to the rationale dialog. The weak reference lets the activity be collected while the
     * dialog waits, and each action does nothing once that has happened.
     */
    private static final class WeakPermissionCallback implements PermissionRequest {
        public final WeakReference<CardRechargeActivity> activityRef;

        public WeakPermissionCallback(CardRechargeActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void proceed() {
            CardRechargeActivity activity = this.activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, CardRechargePermissions.getPermissions(), 1);
            }
        }

        @Override
        public void cancel() {
            CardRechargeActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.showPermissionDeniedToast();
            }
        }
    }

}
