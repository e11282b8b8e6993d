/*
 * When preloaded playback starts on the full-screen video activity, sizes the player container to
 * the video view's height and tells the danmu fragment that playback began. While no fragment
 * exists, neither step happens.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;

/**
 * IPolyvOnPreloadPlayListener 的 onPlay 回调实现：
 * 若 danmuFragment 已实例化，按 videoView 当前高度调整 playerContainer 的 layoutParams.height，
 * 并调 danmuFragment.onPlayStart()。
 */
public class VideoFullPreloadListener implements IPolyvOnPreloadPlayListener {

    private final VideoFullActivity activity;

    public VideoFullPreloadListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlay() {
        RelativeLayout.LayoutParams relativeParams;
        if (VideoFullActivity.getDanmuFragment(activity) != null) {
            // The cast assumes the container's params are RelativeLayout params. The height is
            // changed on that params object in place, with no setLayoutParams call, so it applies
            // at the container's next layout pass.
            relativeParams = (RelativeLayout.LayoutParams) VideoFullActivity.getPlayerContainer(activity).getLayoutParams();
            relativeParams.height = VideoFullActivity.getVideoView(activity).getHeight();
            VideoFullActivity.getDanmuFragment(activity).onPlayStart();
        }
    }
}
