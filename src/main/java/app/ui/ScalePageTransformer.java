/*
 * Shrinks ViewPager pages as they move away from the center, down to minScale.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    /**
     * Public, static and not final, so a change here affects every instance, but only in the outer
     * branches.
     */
    public static float minScale = 14f / 15;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 0) {
            // Scale falls linearly from 1 at center to 14/15 one page away; for example, position
            // -0.5 gives 1 - 0.5/15 ≈ 0.967. The outer branches only join smoothly while minScale
            // stays 14/15.
            page.setScaleX(1 + position / 15);
            page.setScaleY(1 + position / 15);
        } else if (position <= 1) {
            page.setScaleX(1 - position / 15);
            page.setScaleY(1 - position / 15);
        } else {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }

}
