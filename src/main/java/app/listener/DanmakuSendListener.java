package app.listener;

import com.easefun.polyvsdk.sub.danmaku.main.PolyvDanmakuManager;

import app.util.NetworkUtil;

public class DanmakuSendListener implements PolyvDanmakuManager.SendDanmakuListener {

    public final DanmuFragment player;

    public DanmakuSendListener(DanmuFragment player) {
        this.player = player;
    }

    /**
     * Successful sends need no action. A failure is reported only when the device is offline;
     * other failures stay silent.
     */
    @Override
    public void success(String entity) {
    }

    @Override
    public void fail(Throwable e) {

        if (NetworkUtil.getNetworkType(player.getContext()) == NetworkUtil.NETWORK_NONE) {
            DanmuFragment.showToast(player, "无网络连接");
        }
    }
}
