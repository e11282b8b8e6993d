/*
 * Runs the runtime-permission flow for the user settings screen's camera and gallery actions. A
 * request method either opens the target directly when permissions are held, shows a rationale
 * whose callback re-requests, or asks the system. onRequestPermissionsResult must be forwarded
 * from the activity so that request codes 6 and 7 reach the matching case.
 */
package app.listeners;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class UserSettingPermissions {
    /**
     * The camera set includes both storage permissions as well, so opening the camera needs all
     * three to be granted.
     */
    public static final String[] cameraPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public static String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Order matters: permissions already held open the camera at once, and a rationale is shown
     * before asking again. Otherwise the system dialog is requested with code 6.
     */
    public static void requestCameraPermission(UserSettingActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, cameraPermissions)) {
            activity.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
            activity.showCameraPermissionRationale(new CameraRationaleCallback(activity));
        } else {
            // Request code 6 must match case 6 in onRequestPermissionsResult, or the grant is
            // never acted on.
            ActivityCompat.requestPermissions(activity, cameraPermissions, 6);
        }
    }

    public static void requestStoragePermission(UserSettingActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.openGalleryAfterPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showStoragePermissionRationale(new StorageRationaleCallback(activity));
        } else {
            // Request code 7 pairs with case 7 below. Changing one without the other breaks the
            // gallery flow.
            ActivityCompat.requestPermissions(activity, storagePermissions, 7);
        }
    }

    public static void onRequestPermissionsResult(UserSettingActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 6:
                // For apps targeting below 23, the grant results are not relied on. If the
                // permissions are not actually held, the method returns silently.
                if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions((Context) activity, cameraPermissions)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                    activity.showCameraPermissionDenied();
                }
               break;
            case 7:
                if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openGalleryAfterPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.showStoragePermissionDenied();
                }
                break;
            // Request codes other than 6 and 7 are ignored.
            default:
                break;
        }
    }

    private static final class StorageRationaleCallback implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale dialog from holding the activity alive.
         * proceed returns without effect if the activity was collected.
         */
        public final WeakReference<UserSettingActivity> activityRef;

        private StorageRationaleCallback(UserSettingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            UserSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), 7);
        }

        @Override
        public void cancel() {

        }
    }

    /**
     * Same as the storage callback but re-requests the camera set with code 6, and its cancel does
     * nothing.
     */
    private static final class CameraRationaleCallback implements PermissionRequest {
        public final WeakReference<UserSettingActivity> activityRef;

        private CameraRationaleCallback(UserSettingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            UserSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getCameraPermissions(), 6);
        }

        @Override
        public void cancel() {

        }
    }
}
