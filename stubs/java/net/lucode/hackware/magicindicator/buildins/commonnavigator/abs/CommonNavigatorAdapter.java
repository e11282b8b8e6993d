// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only): CommonNavigatorAdapter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    /**
     * A single observer, so only the navigator that last took this adapter is told of changes,
     * unlike the library's observable.
     */
    public Runnable observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }
}
