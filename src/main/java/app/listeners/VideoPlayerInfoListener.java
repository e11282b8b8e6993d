package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

public class VideoPlayerInfoListener implements IPolyvOnInfoListener2 {
    public final VideoDetailActivity activity;

    public VideoPlayerInfoListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        // 701 and 702 are the media info codes for buffering start and end. The danmu fragment may
        // be absent, so each case null-checks it.
        switch (what) {
            case 701:
                // 卡顿开始
                if (VideoDetailActivity.getDanmuFragment(activity) != null) {
                    VideoDetailActivity.getDanmuFragment(activity).onBufferingStart(false);
                }
                break;
            case 702:
                // 卡顿结束
                if (VideoDetailActivity.getDanmuFragment(activity) != null) {
                    VideoDetailActivity.getDanmuFragment(activity).onBufferingEnd(false);
                }
                break;

            default:
                break;
        }
        // Returns true for every code, including the ones not handled.
        return true;
    }
}
