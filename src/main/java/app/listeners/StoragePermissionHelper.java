/*
 * Runs a VideoDetailActivity storage action behind the read and write external storage
 * permissions. runWithStoragePermission calls the action at once when both permissions are held.
 * Otherwise it saves the arguments in the static pendingCallback and either shows the rationale
 * dialog or requests the permissions with code 8. The activity must forward its permission result
 * to onRequestPermissionsResult, which runs the saved action on grant and then clears
 * pendingCallback.
 */
package app.listeners;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {

    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holds at most one waiting request; a second runWithStoragePermission call before the result
     * arrives replaces it.
     */
    public static GrantableRequest pendingCallback;

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static void runWithStoragePermission(VideoDetailActivity activity, int position, boolean rm, boolean mergeFiles) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.doWithStoragePermission(position, rm, mergeFiles);
        } else {
            pendingCallback = new StoragePermissionHelper.PendingPermissionRequest(activity, position, rm, mergeFiles);
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                activity.showWritePermissionDialog(pendingCallback);
            } else {
                ActivityCompat.requestPermissions(activity, storagePermissions, 8);
            }
        }
    }

    public static void onRequestPermissionsResult(VideoDetailActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 8) {
            // When the target SDK is below 23 and the permissions are missing, this returns early
            // and leaves pendingCallback set.
            if (PermissionUtils.getTargetSdkVersion(activity) < 23
                    && !PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingCallback != null) pendingCallback.grant();
            } else {
                // Under Android's permission model, a denial with no rationale to show is a "don't
                // ask again" denial, so the activity's own storage dialog is shown instead.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.showStoragePermissionDialog();
                }
            }
            pendingCallback = null;
        }
    }

    private static final class PendingPermissionRequest implements GrantableRequest {

        /**
         * The weak reference keeps the pending request from holding the activity alive. proceed
         * and grant do nothing once the activity has been collected.
         */
        private final WeakReference<VideoDetailActivity> activityRef;
        private final int position;
        private final boolean rm;
        private final boolean mergeFiles;

        public PendingPermissionRequest(VideoDetailActivity activity, int position, boolean rm, boolean mergeFiles) {
            this.activityRef = new WeakReference<>(activity);
            this.position = position;
            this.rm = rm;
            this.mergeFiles = mergeFiles;
        }

        @Override
        public void proceed() {
            VideoDetailActivity activity = activityRef.get();
            if (activity == null) return;
            // Requests again with code 8, so the answer also lands in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), 8);
        }

        @Override
        public void grant() {
            VideoDetailActivity activity = activityRef.get();
            if (activity == null) return;
            activity.doWithStoragePermission(position, rm, mergeFiles);
        }

        @Override
        public void cancel() {

        }
    }

}
