/*
 * Runtime permission flow for the feedback screen's camera and gallery actions. Each request
 * method acts at once when the permissions are held. Otherwise it shows a rationale dialog whose
 * callback re-issues the request, or it asks the system directly. The activity must route the
 * system's answer into handlePermissionResult, which matches on the same request codes used when
 * asking: 4 for camera and 5 for storage.
 */
package app.listeners;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * ================================================
 * 权限请求辅助工具类
 * ================================================
 */
public final class PermissionHelper {

    // 相机权限数组
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 存储权限数组
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 获取相机权限数组
    public static String[] getCameraPermissions() {
        // Returns the shared array itself, so the callbacks ask for exactly the set the first
        // check used.
        return CAMERA_PERMISSIONS;
    }

    // 获取存储权限数组
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    // 请求相机权限
    public static void requestCameraPermission(SubmitFeedActivity activity) {

        // The camera action needs all three permissions, so holding only the two storage ones
        // still leads to a request.
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.takePhotoAfterPermission();

        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            // The rationale is shown only when the system reports it should be, typically after an
            // earlier denial. The callback's proceed reissues request code 4.
            activity.showCameraPermissionRationale(new CameraPermissionCallback(activity));

        } else {
            // Code 4 must match case 4 in handlePermissionResult and the code in
            // CameraPermissionCallback.proceed. Changing only one of them leaves the result
            // unhandled.
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 4);
        }
    }

    // 请求存储权限
    public static void requestStoragePermission(SubmitFeedActivity activity) {

        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.openGalleryAfterPermission();

        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.showAlbumPermissionRationale(new StoragePermissionCallback(activity));

        } else {
            // Code 5 ties this request to case 5 below and to StoragePermissionCallback.
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 5);
        }
    }

    // 处理权限请求结果回调
    public static void handlePermissionResult(SubmitFeedActivity activity,
                                              int requestCode,
                                              int[] grantResults) {
        // Unknown request codes are ignored, so the activity can pass every permission result
        // here.
        switch (requestCode) {

            case 4:
                // 目标版本低于 23 且未持有权限时不处理
                if ((PermissionUtils.getTargetSdkVersion(activity) >= 23)
                        || (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS))) {

                    // If granted, the camera action runs. If denied and no rationale would be
                    // shown (the user chose not to be asked again), a denied dialog appears. If
                    // denied while a rationale is still possible, nothing more happens.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        activity.takePhotoAfterPermission();

                    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                        activity.showCameraDeniedDialog();
                    }
                }
                break;

            case 5:
                if ((PermissionUtils.getTargetSdkVersion(activity) >= 23)
                        || (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS))) {

                    // The storage result follows the same three-way rule, opening the gallery or
                    // showing the album denied dialog.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        activity.openGalleryAfterPermission();

                    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.showAlbumDeniedDialog();
                    }
                }
                break;
        }
    }

    // 相机权限回调内部类
    private static final class CameraPermissionCallback implements PermissionRequest {

        /**
         * A weak reference keeps a pending rationale dialog from holding a finished activity;
         * proceed does nothing once the activity is collected.
         */
        public final WeakReference<SubmitFeedActivity> activityRef;

        public CameraPermissionCallback(SubmitFeedActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SubmitFeedActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getCameraPermissions(), 4);
        }

        @Override
        public void cancel() {
        }
    }

    // 存储权限回调内部类
    private static final class StoragePermissionCallback implements PermissionRequest {

        public final WeakReference<SubmitFeedActivity> activityRef;

        public StoragePermissionCallback(SubmitFeedActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SubmitFeedActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), 5);
        }

        @Override
        public void cancel() {
        }
    }
}
