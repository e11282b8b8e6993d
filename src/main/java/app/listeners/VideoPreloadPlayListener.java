package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;

public class VideoPreloadPlayListener implements IPolyvOnPreloadPlayListener {
    private final VideoDetailActivityOld activity;

    public VideoPreloadPlayListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    /**
     * Calls the danmu fragment's onPlayStart() when the Polyv player starts preload playback.
     */
    @Override
    public void onPlay() {
        VideoDetailActivityOld.getDanmuFragment(activity).onPlayStart();
    }
}
