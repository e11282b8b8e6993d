/*
 * One event record turned into a comma-separated line by toString. The line starts with a
 * millisecond timestamp, then holds the session, user, event name and value, and three extra
 * fields cut to 20 characters. The timestamp is taken each time toString runs, so the same record
 * printed twice gets two different times.
 */
package app.log;

import util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 单条日志记录对象
 * 对应一条本地日志记录
 */
public final class LogRecord {

    public String sessionId;
    public String userId;
    public String eventName;
    public String eventValue;

    public String extraOne;
    public String extraTwo;
    public String extraThree;

    public LogRecord(String sessionId, String userId, String eventName, String
            eventValue, String extraOne, String extraTwo, String extraThree) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
    }

    @Override
    public final String toString() {
        // A new formatter per call is needed because SimpleDateFormat instances are not safe to
        // share across threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

        StringBuffer sb = new StringBuffer(dateFormat.format(Calendar.getInstance().getTime()));
        // Fields are joined in this fixed order without escaping, and a null field turns into the
        // text null through string concatenation.
        sb.append("," + sessionId);
        sb.append("," + userId);
        sb.append("," + eventName);
        sb.append("," + eventValue);
        // Empty, null or short extras pass through unchanged, and longer ones keep only their
        // first 20 characters. For example, a 25-character value becomes its first 20.
        sb.append("," + (StringUtils.isEmpty(extraOne) || extraOne.length() < 20
                ? extraOne
                : extraOne.substring(0, 20)));
        sb.append("," + (StringUtils.isEmpty(extraTwo) || extraTwo.length() < 20
                ? extraTwo
                : extraTwo.substring(0, 20)));
        sb.append("," + (StringUtils.isEmpty(extraThree) || extraThree.length() < 20
                ? extraThree
                : extraThree.substring(0, 20)));
        return sb.toString();
    }
}
