/*
 * Watches raw device rotation on the full-screen video page and switches between the two landscape
 * orientations. Readings strictly between 45 and 135 degrees save reverse landscape, readings
 * between 225 and 315 save landscape, and other readings keep the saved value. The saved value is
 * applied only while the configuration is landscape.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

/**
 * 方向监听器
 */
public class OrientationListener extends OrientationEventListener {
  public final VideoFullActivity videoFullActivity;

  public OrientationListener(VideoFullActivity videoFullActivity, Context context) {
    super(context);
    this.videoFullActivity = videoFullActivity;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    // 保存最后一个相应的 横向方向
    if (orientation > 45 && orientation < 135) {
      VideoFullActivity.setSavedOrientation(videoFullActivity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    } else if (orientation > 225 && orientation < 315) {
      VideoFullActivity.setSavedOrientation(videoFullActivity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    // The comparison with the current value stops repeated readings, such as 90 then 100, from
    // requesting reverse landscape twice. The configuration check means nothing is requested while
    // the page is portrait.
    if (videoFullActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
        VideoFullActivity.getCurrentOrientation(videoFullActivity) != VideoFullActivity.getSavedOrientation(videoFullActivity)) {
      VideoFullActivity.setCurrentOrientation(videoFullActivity, VideoFullActivity.getSavedOrientation(videoFullActivity));
      videoFullActivity.setRequestedOrientation(VideoFullActivity.getSavedOrientation(videoFullActivity));
    }
  }
}
