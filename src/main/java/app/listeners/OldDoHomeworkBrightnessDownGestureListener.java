/*
 * Lowers screen brightness by 5 points for each left-side downward swipe on the old homework
 * player, never going below 0, and shows the level in the list container overlay. Brightness
 * changes only once the app may write system settings. Without that grant, the gesture opens the
 * permission screen instead.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

public class OldDoHomeworkBrightnessDownGestureListener implements IPolyvOnGestureLeftDownListener {

    public final OldDoHomeworkActivity activity;

    public OldDoHomeworkBrightnessDownGestureListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isPortrait, boolean isDown) {

        // Check if the write settings permission is not granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(activity)) {
                // On Android 6.0 and later, a missing grant sends the user to this package's
                // write-settings page and returns early. That swipe step leaves brightness and the
                // overlay untouched.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
        }

        Log.d("666666", String.format("LeftDown %b %b brightness %d", isPortrait, isDown,
                OldDoHomeworkActivity.getVideoView(activity).getBrightness()));

        if (isPortrait) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.VISIBLE);
        }
        // Clamp: a brightness of 3 becomes -2 and is raised to 0, so the label reads 0% and the
        // player is set to 0.
        int brightness = OldDoHomeworkActivity.getVideoView(activity).getBrightness() - 5;
        if (brightness < 0) {
            brightness = 0;
        }
        OldDoHomeworkActivity.getLeftLabel(activity).setText("亮度");
        OldDoHomeworkActivity.getRightLabel(activity).setText(brightness + "%");
        OldDoHomeworkActivity.getVideoView(activity).setBrightness(brightness);
        // The overlay is hidden once the gesture ends. A call with both flags set shows and hides
        // it in the same pass.
        if (isDown) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.GONE);
        }
    }
}
