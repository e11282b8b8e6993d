/*
 * Prepared listener for the old homework video. It stops SmallVideoService if it is running, sets
 * the video layout, then seeks to resume playback. The lesson's stored progress is applied first
 * and the activity's saved position second, so when both are set the saved position wins.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import app.util.ServiceUtil;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.valrira.hpcalligraphy.service.SmallVideoService;
import com.easefun.polyvsdk.ijk.OnPreparedListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class OldDoHomeworkPreparedListener implements OnPreparedListener {
    public final OldDoHomeworkActivity activity;

    public OldDoHomeworkPreparedListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // The service is looked up by its full class name as a string, so renaming the service
        // class means changing this string too.
        if (ServiceUtil.isServiceRunning(activity, "com.valrira.hpcalligraphy.service.SmallVideoService")) {
            Intent intent = new Intent(activity, SmallVideoService.class);
            activity.stopService(intent);
        }
        OldDoHomeworkActivity.getVideoView(activity).setVideoLayout(0);
        Log.i("sss--sss--sss", "准备好了");

        if (OldDoHomeworkActivity.getLessons(activity).get(OldDoHomeworkActivity.getCurrentIndex(activity)).progressSeconds > 0) {
            // progressSeconds is in seconds and seekTo takes milliseconds, so a progress of 12
            // becomes a seek to 12000.
            OldDoHomeworkActivity.getVideoView(activity).seekTo(OldDoHomeworkActivity.getLessons(activity).get(OldDoHomeworkActivity.getCurrentIndex(activity)).progressSeconds * 1000);
        }
        // Runs after the lesson seek and passes the saved position to seekTo as is, so it is taken
        // as milliseconds.
        if (OldDoHomeworkActivity.getSavedPosition(activity) > 0) {
            OldDoHomeworkActivity.getVideoView(activity).seekTo(OldDoHomeworkActivity.getSavedPosition(activity));
        }
    }
}
