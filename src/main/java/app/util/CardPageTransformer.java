/*
 * Shrinks ViewPager pages to no less than 85% and turns them about the Y axis as they leave the
 * centre, turning left pages positively and right pages negatively.
 */
package app.util;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class CardPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        Log.i("Tposition",position+"");
        // Example: position 0.1 gives remaining 0.9, so scale 0.9 and rotation 2 degrees. From
        // 0.15 on, scale stays at the 0.85 floor.
        float remaining = 1 - Math.abs(position);
        float scale = Math.max(0.85f, remaining);
        float rotation = Math.abs(position) * 20;
        // Pages further left than -1 keep whatever scale and rotation they last had.
        if (position < -1) {

        } else if (position<0) {
            view.setScaleX(scale);
            view.setScaleY(scale);

            view.setRotationY(rotation);
        } else if (position >= 0 && position<1) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(-rotation);
        } else if (position >= 1) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(-rotation);
        }
    }
}
