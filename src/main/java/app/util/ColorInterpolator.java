/*
 * Blends two packed colours channel by channel for a progress fraction and returns an opaque
 * colour.
 */
package app.util;

import android.graphics.Color;

public class ColorInterpolator {
    public int startColor;
    public int endColor;

    public ColorInterpolator(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Each channel is start + (end - start) * progress, rounded by adding 0.5 and truncating, and
     * alpha is always 255. For example, red from 100 to 200 at progress 0.25 gives 100 + 25 + 0.5,
     * truncated to 125.
     */
    public int interpolate(float progress) {
        int currentColor;
        int startRed = Color.red(this.startColor);
        int startBlue = Color.blue(this.startColor);
        int startGreen = Color.green(this.startColor);
        int endRed = Color.red(this.endColor);
        int endBlue = Color.blue(this.endColor);
        int endGreen = Color.green(this.endColor);
        startRed = (int) (((double) startRed) + (((double) (((float) (endRed - startRed)) * progress)) + 0.5d));
        startBlue = (int) (((double) startBlue) + (((double) (((float) (endBlue - startBlue)) * progress)) + 0.5d));
        currentColor = Color.argb(255, startRed, (int) (((double) startGreen) + (((double) (((float) (endGreen - startGreen)) * progress)) + 0.5d)), startBlue);
        return currentColor;
    }
}
