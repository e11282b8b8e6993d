/*
 * Holds the application base URL, read once from APP when the class loads.
 */
package app.util;

import com.valrira.hpcalligraphy.application.APP;

public class AppInfo {
    public static String appDir = APP.getBaseUrl();
}
