/*
 * Forwards buffering-start and buffering-end info events from the player view to the activity's
 * danmu fragment, passing false in both calls.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

/**
 * {@link com.valrira.hpcalligraphy.activity.VideoDetailActivityOld} 中
 * 播放视图 info 事件回调：701（缓冲开始）调用 onBufferingStart(false)；
 * 702（缓冲结束）调用 onBufferingEnd(false)；其他 event 无操作；始终返回 true（消费该事件）。
 */
public class PolyvInfoListener implements IPolyvOnInfoListener2 {

    private final VideoDetailActivityOld activity;

    public PolyvInfoListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        // The fragment is looked up on every event, so it must be non-null whenever the player
        // reports 701 or 702. Every code, whether handled or not, is reported as consumed by
        // returning true.
        switch (what) {
            case 701:
                VideoDetailActivityOld.getDanmuFragment(activity).onBufferingStart(false);
                break;
            case 702:
                VideoDetailActivityOld.getDanmuFragment(activity).onBufferingEnd(false);
                break;
            default:
                break;
        }
        return true;
    }
}
