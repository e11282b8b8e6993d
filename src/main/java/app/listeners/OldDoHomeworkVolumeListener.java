/*
 * Gesture callback for a right-side downward swipe on the homework video. Each call lowers the
 * player volume by 10, clamped at 0, and shows it as a percentage in the hint labels. The hint
 * container appears at touch start and hides at touch end.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

/**
 * 提交作业屏幕音量调节回调
 */
public class OldDoHomeworkVolumeListener implements IPolyvOnGestureRightDownListener {
    private final OldDoHomeworkActivity activity;

    public OldDoHomeworkVolumeListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean touchStart, boolean touchEnd) {
        Log.d("666666", String.format("RightDown %b %b volume %d", touchStart, touchEnd, OldDoHomeworkActivity.getVideoView(activity).getVolume()));
        if (touchStart) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.VISIBLE);
        }

        // 当前音量
        int volume = OldDoHomeworkActivity.getVideoView(activity).getVolume() - 10;
        if (volume < 0) {
            volume = 0;
        }

        // 音量值
        OldDoHomeworkActivity.getLeftLabel(activity).setText("音量");
        OldDoHomeworkActivity.getRightLabel(activity).setText(volume + "%");

        // The labels are updated before the volume is applied, and both use the same clamped
        // value.
        OldDoHomeworkActivity.getVideoView(activity).setVolume(volume);

        if (touchEnd) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.GONE);
        }
    }
}
