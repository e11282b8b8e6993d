/*
 * Runs once ScreencastConnectListener has posted it with a three-second delay after a connect. If
 * a device is still selected in the layout's adapter, it logs the device name, shows it in a
 * toast, and then starts casting the current video at the current bitrate.
 */
package app.recycler;

import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;
import com.easefun.polyvsdk.screencast.utils.PolyvLogger;
import com.easefun.polyvsdk.screencast.utils.PolyvToastUtil;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 设备连接成功后的处理
 */
public class ConnectSuccessTask implements Runnable {
    public final ScreencastConnectListener listener;
    public final LelinkServiceInfo serviceInfo;

    public ConnectSuccessTask(ScreencastConnectListener listener, LelinkServiceInfo info) {
        this.listener = listener;
        this.serviceInfo = info;
    }

    @Override
    public void run() {
        // With no selected device the task does nothing, not even the toast.
        if (PolyvScreencastSearchLayout.getDeviceAdapter(listener.layout).getSelectedDevice() == null) {
            return;
        }
        PolyvLogger.test(PolyvScreencastSearchLayout.getLogTag(),"connect success:" +
                serviceInfo.getName()+"连接成功");
        PolyvLogger.d(PolyvScreencastSearchLayout.getLogTag(),"PolyvToastUtil "+
                serviceInfo.getName()+"连接成功");
        PolyvToastUtil.show(PolyvScreencastSearchLayout.getToastContext(listener.layout),
                serviceInfo.getName()+"连接成功");
        // The bitrate is clamped to at least 1, so a reported bitrate of 0 or less becomes 1
        // before the play path is picked.
        int bitrate = Math.max(1, PolyvScreencastSearchLayout.getMediaController(listener.layout).getCurrentPlayBitrate());
        String videoPath = PolyvScreencastSearchLayout.getMediaController(listener.layout).getVideoView().getPlayPathWithBitRate(bitrate);
        listener.layout.play(videoPath,bitrate);
    }
}
