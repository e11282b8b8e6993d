/*
 * Lowers the video volume by 10 on each right-side downward gesture event. An overlay with the new
 * value is shown from the start event and hidden on the end event.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

    public class VideoDetailVolumeGestureListener implements IPolyvOnGestureRightDownListener {
        public final VideoDetailActivity activity;
        public VideoDetailVolumeGestureListener(VideoDetailActivity activity) {
            this.activity = activity;
        }
        @Override
        public void callback(boolean start, boolean end) {
            if(start){
                activity.layoutChange.setVisibility(View.VISIBLE);
            }
            // The value is clamped at 0: a volume of 5 gives -5, which becomes 0, and both the
            // label and the player get 0.
            int vol = activity.videoview.getVolume()-10;
            vol = vol < 0 ? 0 : vol;
            activity.tvType.setText("音量");
            activity.tvValue.setText(vol + "%");
            activity.videoview.setVolume(vol);
            if(end){
                activity.layoutChange.setVisibility(View.GONE);
            }
        }
    }
