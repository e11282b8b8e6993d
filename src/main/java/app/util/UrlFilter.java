package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * What the app's WebViews block and add: a request whose URL contains one of the hosts listed in
 * the string array "adBlockUrl" is blocked (injected ads), and the user agent gets the app's tag
 * with the channel number.
 */
public class UrlFilter {
    public static String[] blockedHosts;

    public static boolean isBlocked(Context context, String url) {
        if (url == null) {
            return false;
        }
        for (String host : getBlockedHosts(context)) {
            if (!host.isEmpty() && url.contains(host)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldBlock(Context context, String url) {
        return isBlocked(context, url);
    }

    private static String[] getBlockedHosts(Context context) {
        if (blockedHosts == null) {
            Resources res = context.getResources();
            int id = res.getIdentifier("adBlockUrl", "array", context.getPackageName());
            blockedHosts = id == 0 ? new String[0] : res.getStringArray(id);
        }
        return blockedHosts;
    }

    /** Appended to the WebView's user agent so the pages know the app and its channel. */
    public static String getUserAgentSuffix(int channel) {
        return " hpcalligraphy_android channel_num/" + channel;
    }

    public static String getSuffix(int channel) {
        return getUserAgentSuffix(channel);
    }

    public static String userAgentSuffix(int channel) {
        return getUserAgentSuffix(channel);
    }

    public static String getUserAgentTag(int channel) {
        return getUserAgentSuffix(channel);
    }

    public static String getAgentSuffix(int channel) {
        return getUserAgentSuffix(channel);
    }
}
