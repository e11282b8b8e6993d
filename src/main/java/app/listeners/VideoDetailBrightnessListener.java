/*
 * Each gesture callback lowers the Polyv video view's brightness by 5, floored at 0, and writes
 * the new value into the gesture hint. goVisible shows the hint layout before the change, and
 * moveRight hides it after.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

//左侧下滑时降低屏幕亮度
public class VideoDetailBrightnessListener implements IPolyvOnGestureLeftDownListener {

    public final VideoDetailActivityOld activity;

    public VideoDetailBrightnessListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean goVisible, boolean moveRight) {
        if(goVisible){
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.VISIBLE);
        }
        // Example: brightness 3 minus 5 gives -2, which the clamp raises to 0, so the hint reads
        // 0%.
        int bright = VideoDetailActivityOld.getVideoView(activity).getBrightness(activity) - 5;
        if (bright < 0) {
            bright = 0;
        }
        VideoDetailActivityOld.getVideoView(activity).setBrightness(activity, bright);
        VideoDetailActivityOld.getGestureHintTitle(activity).setText("亮度");
        VideoDetailActivityOld.getGestureHintValue(activity).setText(bright + "%");
        if (moveRight) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.GONE);
        }
    }
}
