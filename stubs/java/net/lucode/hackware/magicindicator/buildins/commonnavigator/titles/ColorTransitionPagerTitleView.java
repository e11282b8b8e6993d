// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only):
// ColorTransitionPagerTitleView (the colour switches on selection).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
