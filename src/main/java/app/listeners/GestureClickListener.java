/*
 * Reacts to a tap gesture on the player in VideoDetailActivityOld by showing its media controller.
 * The tapped side and the current control visibility are both ignored, so every tap just shows the
 * controller.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

/**
 * 手势点击监听器
 */
public class GestureClickListener implements IPolyvOnGestureClickListener {
  public final VideoDetailActivityOld videoDetailActivity;

  public GestureClickListener(VideoDetailActivityOld videoDetailActivity) {
    this.videoDetailActivity = videoDetailActivity;
  }

  @Override
  public void callback(boolean left, boolean isShowControl) {
    VideoDetailActivityOld.getMediaController(videoDetailActivity).show();
  }
}
