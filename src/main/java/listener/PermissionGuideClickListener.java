/*
 * Clicking the guide's positive button builds a package: URI from the fragment's host activity.
 * The fragment then starts the system settings app-details screen for that URI, and the dialog is
 * dismissed.
 */
package listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * "去开启" of the camera permission guide: opens this app's page in the system settings.
 */
public class PermissionGuideClickListener implements MyDailogBuilder.PositiveButtonListener {

    public final MineFragment fragment;

    public PermissionGuideClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Uri packageURI = Uri.parse("package:" + fragment.activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        fragment.startActivity(intent);
        // Dismissing after the launch leaves the guide closed when the user comes back from
        // settings.
        dialog.dismiss();
    }
}
