package util;

import android.content.Context;

/**
 * Converts between dp/sp and pixels with the screen density of the given context. The several
 * names are the ones the screens call; the dp-to-px ones round to the nearest pixel.
 */
public class DensityUtil {
    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixels(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxRounded(Context context, double dp) {
        return Math.round((float) (dp * context.getResources().getDisplayMetrics().density));
    }

    public static int pxToDp(Context context, double px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, double px) {
        return pxToDp(context, px);
    }

    public static int spToPx(Context context, double sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
