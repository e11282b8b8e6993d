/*
 * Handles storage, camera and phone state permissions on the splash screen. checkPermissions
 * either goes straight to the delayed entry or requests the permissions with code 3.
 * onPermissionsResult must then receive the result; it continues only when every permission is
 * granted and otherwise stops the animation.
 */
package app.listeners;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.valrira.hpcalligraphy.activity.SplashActivity;

import permissions.dispatcher.PermissionUtils;

public final class SplashPermissionHelper {
    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };

    public static void checkPermissions(SplashActivity activity){
        if (PermissionUtils.hasSelfPermissions(activity, permissions)){
            activity.startDelayedEntry();
        }else{
            ActivityCompat.requestPermissions(activity, permissions, 3);
        }
    }

    public static void onPermissionsResult(SplashActivity activity, int requestCode, int[] grantResults){
        // Results for other request codes are ignored.
        if(requestCode == 3){
            // Below target SDK 23, grantResults are not used; the check asks whether the
            // permissions are held instead.
            if(PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions(activity, permissions)){
                activity.stopAnimation();
            }else{
                if(PermissionUtils.verifyPermissions(grantResults)){
                    activity.startDelayedEntry();
                }else {
                    activity.stopAnimation();
                }
            }
        }
    }
}
