/*
 * Animator update listener that stores each animated float as the ColorArcProgressBar's current
 * value and derives its progress ratio from it.
 */
package app.recycler;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.view.ColorArcProgressBar;

public class ColorArcProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorArcProgressBar bar;

    public ColorArcProgressUpdateListener(ColorArcProgressBar colorArcProgressBar) {
        this.bar = colorArcProgressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ColorArcProgressBar.setCurrentValue(this.bar, (Float) animation.getAnimatedValue());
        // The ratio is read back from the stored value and divided by the maximum, so 30 of 120
        // gives 0.25.
        ColorArcProgressBar.setProgressRatio(this.bar, ColorArcProgressBar.getCurrentValue(this.bar) / ColorArcProgressBar.getMaxValue(this.bar));
    }
}
