/*
 * Runs the phone-call permission flow for the mine fragment. requestCallPhone either calls right
 * away or asks for the permission. onPermissionResult later turns the answer into a call, a
 * settings dialog or a denial. Request code 11 ties the two halves together, so both must keep the
 * same value.
 */
package app.listener;

import android.Manifest;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

import permissions.dispatcher.PermissionUtils;

public final class CallPermissionHelper {

    public static final String[] callPermissions = {
            Manifest.permission.CALL_PHONE
    };

    public static void requestCallPhone(MajiaMineFragment owner) {
        if (PermissionUtils.hasSelfPermissions(owner.getActivity(), callPermissions)) {
            // 拥有权限，直接执行
            owner.callPhone();
        } else {
            // 没有权限，申请权限
            owner.requestPermissions(
                    callPermissions,
                    11);
        }
    }

    public static void onPermissionResult(MajiaMineFragment owner, int requestCode, int[] grantResults) {
        if (requestCode != 11) {
            return;
        }

        // For apps targeting below M, a missing permission ends the flow as a denial before the
        // grant results are looked at.
        if (PermissionUtils.getTargetSdkVersion(owner.getActivity()) < android.os.Build.VERSION_CODES.M) {
            if (!PermissionUtils.hasSelfPermissions(owner.getActivity(), callPermissions)) {
                owner.onCallPermissionDenied();
                return;
            }
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            owner.callPhone();
            return;
        }

        //用户选择不再询问，弹出对话框
        if (!PermissionUtils.shouldShowRequestPermissionRationale(owner.getActivity(), callPermissions)) {
            owner.showCallPermissionDialog();
            return;
        }

        //其他情况拒绝
        owner.onCallPermissionDenied();
    }
}
