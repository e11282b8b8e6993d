/*
 * Places a phone call from MajiaIndexFragment only once CALL_PHONE is held.
 * requestCallPhonePermission either calls at once or asks the system with request code 10. The
 * fragment must then pass its permission result to onRequestPermissionsResult, which places the
 * call, shows the settings dialog or reports denial.
 */
package app.listener;

import android.Manifest;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;

import permissions.dispatcher.PermissionUtils;

public final class CallPhonePermissionHelper {
    public static final String[] CALL_PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};

    public static void requestCallPhonePermission(MajiaIndexFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
            fragment.callPhone();
        } else {
            // Request code 10 must match the check in onRequestPermissionsResult, or the result is
            // ignored there.
            fragment.requestPermissions(CALL_PHONE_PERMISSIONS, 10);
        }
    }

    public static void onRequestPermissionsResult(MajiaIndexFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode != 10) {
            return;
        }
        // For targets below API 23 the current permission state is checked directly instead of
        // reading grantResults.
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
            fragment.onCallPermissionDenied();
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.callPhone();
            return;
        }
        // After a denial, a false rationale flag means the system will not prompt again, so the
        // user is sent to the settings dialog instead of simply being told the call was denied.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
            fragment.showCallPermissionDialog();
        } else {
            fragment.onCallPermissionDenied();
        }
    }
}
