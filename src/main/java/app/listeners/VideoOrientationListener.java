/*
 * Follows physical rotation to flip VideoDetailActivity between landscape and reverse landscape.
 * Each sensor reading may update the desired orientation, which is applied only while the screen
 * is already in landscape and differs from the one last applied.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * VideoDetailActivity - 根据设备旋转切换横屏方向.
 */
public class VideoOrientationListener extends OrientationEventListener {
  public final VideoDetailActivity activity;

  public VideoOrientationListener(VideoDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onOrientationChanged(int rotation) {
    // A reading of 90 selects reverse landscape and 270 selects landscape; boundary values such as
    // 45 or 135, portrait angles and the -1 unknown reading leave the desired orientation
    // unchanged.
    if (45 < rotation && rotation < 135) {
      VideoDetailActivity.setDesiredOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    } else if (225 < rotation && rotation < 315) {
      VideoDetailActivity.setDesiredOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    // Portrait screens are never rotated here, and the current-versus-desired check avoids
    // requesting the same orientation on every sensor event.
    if (activity.getResources().getConfiguration().orientation ==
        Configuration.ORIENTATION_LANDSCAPE) {
      if (VideoDetailActivity.getCurrentOrientation(activity) != VideoDetailActivity.getDesiredOrientation(activity)) {
        VideoDetailActivity.setCurrentOrientation(activity, VideoDetailActivity.getDesiredOrientation(activity));
        activity.setRequestedOrientation(VideoDetailActivity.getDesiredOrientation(activity));
      }
    }

  }
}
