package app.listener;

import com.easefun.polyvsdk.sub.danmaku.entity.PolyvDanmakuEntity;
import com.easefun.polyvsdk.sub.danmaku.main.PolyvDanmakuManager;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuLoadListener implements PolyvDanmakuManager.GetDanmakuListener {

    public final DanmuFragment player;

    public DanmakuLoadListener(DanmuFragment player) {
        this.player = player;
    }

    @Override
    public void success(BaseDanmakuParser list, PolyvDanmakuEntity entity) {
        // With no callback set, loaded danmaku are dropped. Otherwise they are delivered with the
        // fragment's current position.
        if (DanmuFragment.getCallback(player) != null) {
            DanmuFragment.getCallback(player).onDanmakuLoaded(list, DanmuFragment.getPosition(player));
        }
    }

    /**
     * Load failures are ignored and no callback is told.
     */
    @Override
    public void fail(Throwable e) {
    }
}
