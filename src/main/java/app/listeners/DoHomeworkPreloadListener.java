/*
 * Passes the video player's preload-play event to the homework screen's danmu fragment by calling
 * onPlayStart when playback begins.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;

    public class DoHomeworkPreloadListener implements IPolyvOnPreloadPlayListener {
        public final DoHomeworkActivity activity;

        public DoHomeworkPreloadListener(DoHomeworkActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onPlay() {
            DoHomeworkActivity.getDanmuFragment(activity).onPlayStart();
        }
    }
