/*
 * Animator update listener that computes one frame of ThreePointLoadingView's animation. The
 * animated value becomes the view's progress. The animated fraction blends the three dot colours
 * from the view's palette and moves the centre dot along a curve from calculateBezier. The start,
 * peak and end points shared with the view are rewritten for each half of the cycle. The frame
 * ends with a redraw request.
 */
package app.recycler;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.view.ThreePointLoadingView;

public class ThreePointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThreePointLoadingView view;

    public ThreePointUpdateListener(ThreePointLoadingView threePointLoadingView) {
        this.view = threePointLoadingView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ThreePointLoadingView.setProgress(this.view, (Float) animation.getAnimatedValue());
        // This local is the 0 to 1 animated fraction, not the animated value stored above.
        float progress = animation.getAnimatedFraction();
        // As the fraction rises, the left colour moves from palette offset 0.5 to 1, the right
        // from 0 to 0.5 and the centre from 1 to 0; at fraction 0.4 they sample 0.7, 0.2 and 0.6.
        ThreePointLoadingView.setLeftColor(this.view, ThreePointLoadingView.getColorPalette(this.view).interpolate(0.5f + (0.5f * progress)));
        ThreePointLoadingView.setRightColor(this.view, ThreePointLoadingView.getColorPalette(this.view).interpolate(0.5f * progress));
        ThreePointLoadingView.setCenterColor(this.view, ThreePointLoadingView.getColorPalette(this.view).interpolate(1.0f - progress));
        float fraction;
        // Each half of the cycle is stretched to its own 0 to 1 fraction, so 0.3 gives 0.6 in the
        // first half and 0.8 gives 0.6 in the second.
        if (((double) progress) < 0.5d) {
            fraction = progress * 2.0f;
            // First half: the curve starts at startX on centreY, bends through a control point
            // half an arc size right and above, and ends at the left dot.
            ThreePointLoadingView.getStartPoint(this.view).set(ThreePointLoadingView.getStartX(this.view), ThreePointLoadingView.getCenterY(this.view));
            ThreePointLoadingView.getPeakPoint(this.view).set(ThreePointLoadingView.getStartX(this.view) + (ThreePointLoadingView.getArcSize(this.view) / 2.0f), ThreePointLoadingView.getCenterY(this.view) - (ThreePointLoadingView.getArcSize(this.view) / 2.0f));
            ThreePointLoadingView.getLeftDotPoint(this.view).set(ThreePointLoadingView.getLeftDotX(this.view), ThreePointLoadingView.getLeftDotY(this.view));
            // The same three points are fed separately for x and then y, so the centre dot lands
            // on the curve point for this fraction.
            ThreePointLoadingView.setCenterDotX(this.view, ThreePointLoadingView.calculateBezier(this.view, fraction, ThreePointLoadingView.getStartPoint(this.view).x, ThreePointLoadingView.getPeakPoint(this.view).x, ThreePointLoadingView.getLeftDotPoint(this.view).x));
            ThreePointLoadingView.setCenterDotY(this.view, ThreePointLoadingView.calculateBezier(this.view, fraction, ThreePointLoadingView.getStartPoint(this.view).y, ThreePointLoadingView.getPeakPoint(this.view).y, ThreePointLoadingView.getLeftDotPoint(this.view).y));
        } else {
            fraction = ((float) (((double) progress) - 0.5d)) * 2.0f;
            // Second half: the curve starts at the left dot, bends through a control point half an
            // arc size right of it and below, and ends at the right dot.
            ThreePointLoadingView.getStartPoint(this.view).set(ThreePointLoadingView.getLeftDotX(this.view), ThreePointLoadingView.getLeftDotY(this.view));
            ThreePointLoadingView.getPeakPoint(this.view).set(ThreePointLoadingView.getLeftDotX(this.view) + (ThreePointLoadingView.getArcSize(this.view) / 2.0f), ThreePointLoadingView.getLeftDotY(this.view) + (ThreePointLoadingView.getArcSize(this.view) / 2.0f));
            ThreePointLoadingView.getLeftDotPoint(this.view).set(ThreePointLoadingView.getRightDotX(this.view), ThreePointLoadingView.getRightDotY(this.view));
            ThreePointLoadingView.setCenterDotX(this.view, ThreePointLoadingView.calculateBezier(this.view, fraction, ThreePointLoadingView.getStartPoint(this.view).x, ThreePointLoadingView.getPeakPoint(this.view).x, ThreePointLoadingView.getLeftDotPoint(this.view).x));
            ThreePointLoadingView.setCenterDotY(this.view, ThreePointLoadingView.calculateBezier(this.view, fraction, ThreePointLoadingView.getStartPoint(this.view).y, ThreePointLoadingView.getPeakPoint(this.view).y, ThreePointLoadingView.getLeftDotPoint(this.view).y));
        }
        // postInvalidate lets the redraw be requested from whatever thread runs the animator.
        this.view.postInvalidate();
    }
}
