/*
 * Player info listener for the homework screen. It pauses the danmu fragment when buffering starts
 * and resumes it when buffering ends.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DoHomeworkPlayerListener implements IPolyvOnInfoListener2 {
    public final DoHomeworkActivity activity;

    public DoHomeworkPlayerListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        // Any other info code passes through with no action. True is returned for every code,
        // including those.
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                DoHomeworkActivity.getDanmuFragment(activity).pause(false);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                DoHomeworkActivity.getDanmuFragment(activity).resume(false);
                break;
        }

        return true;
    }
}
