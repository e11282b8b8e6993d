/*
 * Formats millisecond durations as zero-padded clock text. The two shared SimpleDateFormat fields
 * hold date and date-time patterns in the default locale.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 说白了就是进行时间转换的工具类
 */

public class TimeFormatter {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static String formatDuration(long duration) {

        return formatDurationWithHours(duration, false);
    }

    /**
     *
     * @param duration 时长（毫秒）
     * @param forceShowHours 是否强制显示时:分:秒格式
     * @return 格式化后的时长字符串
     */
    public static String formatDurationWithHours(long duration, boolean forceShowHours) {
        // Integer division drops sub-second millis. 3,725,000 ms is 3725 s, giving 1 h 2 min 5 s
        // and "01:02:05", while 125,000 ms gives "02:05". Hours are not wrapped, so they can
        // exceed two digits.
        int seconds = (int) (duration / 1000);

        int second = seconds % 60;
        int min = (seconds / 60) % 60;
        int hour = seconds / 3600;
        if (forceShowHours || hour > 0)
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, second);
        else {
            return String.format(Locale.getDefault(), "%02d:%02d", min, second);
        }
    }
}
