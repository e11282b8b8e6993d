/*
 * Reacts to the outcome of sending a danmaku. Success does nothing, and a failure shows a
 * no-network toast only when NetworkUtil reports no connection.
 */
package app.listener;

import com.easefun.polyvsdk.sub.danmaku.main.PolyvDanmakuManager;

import app.util.NetworkUtil;

public class DanmakuSendListener implements PolyvDanmakuManager.SendDanmakuListener {

    public final DanmuFragment fragment;

    public DanmakuSendListener(DanmuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String entity) {
    }

    @Override
    public void fail(Throwable e) {

        // A failure while a connection exists passes silently.
        if (NetworkUtil.getNetworkType(fragment.getContext()) == NetworkUtil.NETWORK_NONE) {
            DanmuFragment.showToast(fragment, "无网络连接");
        }
    }
}
