/*
 * Receives connect and disconnect events from the Lelink SDK for a PolyvScreencastSearchLayout. A
 * connect does not act at once; it schedules a ConnectSuccessTask on the layout three seconds
 * later. A disconnect only logs and shows a toast with the device name.
 */
package app.recycler;

import android.text.TextUtils;

import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;
import com.easefun.polyvsdk.screencast.utils.PolyvLogger;
import com.easefun.polyvsdk.screencast.utils.PolyvToastUtil;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * LelinkSourceSDK - LelinkConnectListener
 */
public class ScreencastConnectListener implements IConnectListener {
    public final PolyvScreencastSearchLayout layout;

    public ScreencastConnectListener(PolyvScreencastSearchLayout layout) {
        this.layout = layout;
    }
    // 连接成功回调
    @Override
    public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
        // A connection reporting an empty or null name is ignored.
        if(TextUtils.isEmpty(lelinkServiceInfo.getName())){
            return;
        }
        // Removing the previous pending task first means repeated connect callbacks within three
        // seconds start playback only once.
        layout.removeCallbacks(PolyvScreencastSearchLayout.getConnectRunnable(layout));
        // 3s 后再处理连接成功
        ConnectSuccessTask task = new ConnectSuccessTask(this,lelinkServiceInfo);
        // Stored on the layout so a later connect or a new device selection can cancel it.
        PolyvScreencastSearchLayout.setConnectRunnable(layout, task);
        layout.postDelayed(task, 3 * 1000);
    }

    // 断开连接回调
    @Override
    public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
        PolyvLogger.test(PolyvScreencastSearchLayout.getLogTag(),"onDisconnect success:" +
                lelinkServiceInfo.getName()+"断开连接");
        PolyvLogger.d(PolyvScreencastSearchLayout.getLogTag(),"PolyvToastUtil "+
                lelinkServiceInfo.getName()+"断开连接");
        PolyvToastUtil.show(PolyvScreencastSearchLayout.getToastContext(layout),
                lelinkServiceInfo.getName()+"断开连接");
    }
}
