/*
 * Handles a right-side upward swipe on the old homework player: volume goes up 10 points per
 * callback, capped at 100. The first flag shows the list container as an overlay and the second
 * hides it again. The label pair shows the volume label and its percentage.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

/**
 * 手势向上回调，增加音量。
 */
public class OldDoHomeworkVolumeUpGestureListener implements IPolyvOnGestureRightUpListener {

    public final OldDoHomeworkActivity activity;

    public OldDoHomeworkVolumeUpGestureListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean moveTypeIsVolume, boolean isEnd) {
        Log.d("666666", String.format("RightUp %b %b volume %d",
                moveTypeIsVolume, isEnd, OldDoHomeworkActivity.getVideoView(activity).getVolume()));
        if (moveTypeIsVolume) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.VISIBLE);
        }
        // Example: a volume of 95 gives 105 here, which is cut to 100. A volume of 40 gives 50,
        // which passes unchanged.
        int targetVolume = OldDoHomeworkActivity.getVideoView(activity).getVolume() + 10;
        if (targetVolume > 100) {
            targetVolume = 100;
        }

        OldDoHomeworkActivity.getLeftLabel(activity).setText("音量");
        OldDoHomeworkActivity.getRightLabel(activity).setText(targetVolume + "%");
        OldDoHomeworkActivity.getVideoView(activity).setVolume(targetVolume);

        if (isEnd) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.GONE);
        }
    }
}
