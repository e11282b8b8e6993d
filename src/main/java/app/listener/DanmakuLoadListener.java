/*
 * Receives the result of a danmaku fetch. If the DanmuFragment has a callback set, it passes the
 * parsed danmaku and the fragment's current position to it. Failures are ignored.
 */
package app.listener;

import com.easefun.polyvsdk.sub.danmaku.entity.PolyvDanmakuEntity;
import com.easefun.polyvsdk.sub.danmaku.main.PolyvDanmakuManager;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuLoadListener implements PolyvDanmakuManager.GetDanmakuListener {

    public final DanmuFragment fragment;

    public DanmakuLoadListener(DanmuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(BaseDanmakuParser parser, PolyvDanmakuEntity entity) {
        // The callback is looked up again for the call, so this null check stops a crash when none
        // is registered.
        if (DanmuFragment.getCallback(fragment) != null) {
            DanmuFragment.getCallback(fragment).onDanmakuLoaded(parser, DanmuFragment.getPosition(fragment));
        }
    }

    @Override
    public void fail(Throwable e) {
    }
}
