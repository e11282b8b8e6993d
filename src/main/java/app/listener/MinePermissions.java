/*
 * Requests camera and storage permissions for the mine screen's scan and routes the outcome back
 * to MineFragment. requestCameraPermission starts the scan at once if all three permissions are
 * held; otherwise it shows a rationale or asks the system with request code 12.
 * handlePermissionResult acts only on that same code. The rationale callback holds the fragment
 * weakly and does nothing once the fragment is gone.
 */
package app.listener;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import android.Manifest;
import android.content.Context;

import com.valrira.hpcalligraphy.fragment.MineFragment;

import java.lang.ref.WeakReference;

/**
 * 我的页面权限管理类
 */
public final class MinePermissions {

    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * 获取权限
     */
    public static String[] getPermissions() {
        return cameraPermissions;
    }

    /**
     * 请求相机权限
     */
    public static void requestCameraPermission(MineFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
            target.startScan(); // 有权限直接执行
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), cameraPermissions)) {
            target.showCameraRationale(new MinePermissionCallback(target));
        } else {
            // Request code 12 must match the check in handlePermissionResult and the code used by
            // the rationale callback's proceed.
            target.requestPermissions(cameraPermissions, 12);
        }
    }

    /**
     * 处理权限回调
     */
    public static void handlePermissionResult(MineFragment target, int requestCode, int[] grantResults) {
        if (requestCode != 12) {
            return;
        }
        // For a target SDK below 23 the live permission state is checked first, so a missing
        // permission shows the denied toast whatever grantResults says.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
            target.showCameraDeniedToast();
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
            target.startScan(); // 要执行的方法
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), cameraPermissions)) {
            // A denial with no rationale due, which on Android follows a denial with
            // do-not-ask-again, leads to the permission guide instead of a toast.
            target.showPermissionGuide();
        } else {
            target.showCameraDeniedToast();
        }
    }

    /**
     * Holds the fragment through a WeakReference so that a pending rationale dialog does not keep
     * a destroyed fragment alive.
     */
    private static final class MinePermissionCallback implements PermissionRequest {
        public final WeakReference<MineFragment> fragmentRef;

        public MinePermissionCallback(MineFragment target, SyntheticConstructorTag syntheticConstructorTag) {
            this(target);
        }

        public MinePermissionCallback(MineFragment target) {
            this.fragmentRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MineFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(MinePermissions.getPermissions(), 12);
        }

        @Override
        public void cancel() {
            MineFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showCameraDeniedToast();
        }
    }
}
