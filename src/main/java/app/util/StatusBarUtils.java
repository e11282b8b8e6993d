/*
 * Wraps Window and decor-view calls for the status bar; many public methods are only aliases of
 * setStatusBarColor, setTransparentStatus or setStatusBarLightMode. The transparent and light-icon
 * methods set their own system-UI bits and keep every other bit, so they can be called in either
 * order.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: its height, its colour, a transparent bar with the content drawn beneath,
 * dark (light-mode) icons, and hiding it.
 */
public class StatusBarUtils {
    /**
     * The height comes from the framework's "status_bar_height" dimen in pixels; when that
     * resource is not found the result is 0.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** The status bar colour the theme sets (0 when it sets none). */
    public static int getStatusBarColor(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a theme reference is followed to the final value, and its data is
        // returned as the colour.
        return theme.resolveAttribute(android.R.attr.statusBarColor, value, true) ? value.data : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent-status flag would override the colour, and the window only paints its own
        // bar colour with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Alias of setStatusBarColor.
     */
    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** Transparent status bar; the layout extends beneath it. */
    public static void setTransparentStatus(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE keeps
        // the insets the same when bars show or hide; OR-ing keeps the existing bits.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * This and the six methods below it all apply setTransparentStatus to the window.
     */
    public static void setupStatusBar(Window window) {
        setTransparentStatus(window);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparentStatus(activity.getWindow());
    }

    public static void setTranslucent(Activity activity) {
        setTransparentStatus(activity.getWindow());
    }

    public static void setTranslucentStatusBar(Activity activity) {
        setTransparentStatus(activity.getWindow());
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparentStatus(activity.getWindow());
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatus(activity.getWindow());
    }

    /** The main screen's style: transparent, so each tab's header colours it. */
    public static void setStatusBar(Activity activity) {
        setTransparentStatus(activity.getWindow());
    }

    public static void applyStatusBarStyle(Activity activity) {
        // Unlike the other variants, a null activity is ignored here instead of failing.
        if (activity != null) {
            setTransparentStatus(activity.getWindow());
        }
    }

    /** With true the status bar icons are drawn dark, for a light bar. */
    public static void setStatusBarLightMode(boolean light, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first, so only the light-status-bar bit is set or cleared.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Alias of setStatusBarLightMode with the same arguments.
     */
    public static void setLightStatusBar(boolean light, Activity activity) {
        setStatusBarLightMode(light, activity);
    }

    public static void hideStatusBar(Activity activity) {
        // Passing FLAG_FULLSCREEN as both value and mask turns on that flag alone and leaves every
        // other window flag untouched.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
