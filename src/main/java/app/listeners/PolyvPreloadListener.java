package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;

/**
 * Polyv在预加载视频后开始播放时的监听
 */
public class PolyvPreloadListener implements IPolyvOnPreloadPlayListener {
    public final VideoDetailActivity activity;
    public PolyvPreloadListener(VideoDetailActivity activity){
        this.activity=activity;
    }
    /**
     * The danmu fragment may be null; in that case the preload-play event is dropped.
     */
    @Override
    public void onPlay() {
        if (VideoDetailActivity.getDanmuFragment(activity) != null) {
            VideoDetailActivity.getDanmuFragment(activity).onPreloadPlay();
        }
    }
}
