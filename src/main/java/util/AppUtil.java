package util;

import android.content.pm.ApplicationInfo;

import com.valrira.hpcalligraphy.application.APP;

/**
 * Debug switch and server choice. isDebug() is true in a debuggable build (read once by init());
 * switchServer records whether the test server is the one in use (the screens that switch set
 * AppInfo.appDir themselves).
 */
public class AppUtil {

    public static boolean debug;
    public static boolean initialized;
    public static boolean testServer;

    public static void init() {
        APP app = APP.getInstance();
        debug = app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        initialized = app != null;
    }

    public static boolean isDebug() {
        if (!initialized) {
            init();
        }
        return debug;
    }

    public static boolean isTestServer() {
        return testServer;
    }

    public static void switchServer(boolean toTestServer) {
        testServer = toTestServer;
    }
}
