/*
 * Runnable that, while a device is still selected in the layout's adapter, announces that the cast
 * video was switched. It then restarts playback on the layout at the current bitrate, raised to 1
 * if lower.
 */
package app.recycler;

import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;
import com.easefun.polyvsdk.screencast.utils.PolyvLogger;
import com.easefun.polyvsdk.screencast.utils.PolyvToastUtil;

public class SwitchSuccessTask implements Runnable {
    public final PolyvScreencastSearchLayout layout;

    public SwitchSuccessTask(PolyvScreencastSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // Without a selected device it returns before any toast or playback.
        if (PolyvScreencastSearchLayout.getDeviceAdapter(layout).getSelectedDevice() == null) {
            return;
        }
        PolyvLogger.d(PolyvScreencastSearchLayout.getLogTag(),"更换投屏视频连接成功");
        PolyvToastUtil.show(PolyvScreencastSearchLayout.getToastContext(layout),"切换投屏视频成功");
        int bitrate = Math.max(1, PolyvScreencastSearchLayout.getMediaController(layout).getCurrentPlayBitrate());
        String videoPath = PolyvScreencastSearchLayout.getMediaController(layout).getVideoView().getPlayPathWithBitRate(bitrate);
        layout.play(videoPath,bitrate);
    }
}
