// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvPlayer 2.15.2): exception text.
package com.easefun.polyvsdk;

public class PolyvSDKUtil {
    public static String getExceptionFullMessage(Throwable e) {
        return getExceptionFullMessage(e, -1);
    }

    /**
     * The exception and its causes with their stack frames, at most maxFrames frames per
     * exception; a negative maxFrames keeps them all.
     */
    public static String getExceptionFullMessage(Throwable e, int maxFrames) {
        StringBuilder text = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t != e) {
                text.append("Caused by: ");
            }
            text.append(t).append('\n');
            StackTraceElement[] frames = t.getStackTrace();
            int count = maxFrames < 0 ? frames.length : Math.min(maxFrames, frames.length);
            for (int i = 0; i < count; i++) {
                text.append("\tat ").append(frames[i]).append('\n');
            }
        }
        return text.toString();
    }
}
