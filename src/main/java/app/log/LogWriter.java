/*
 * Appends single lines to one log file whose folder, name and prefix are static state set by
 * configure. writeLog and logThrowable each wrap one string in a list and pass it to writeLines.
 * writeLines builds the prefixed line, creates the folder and file if needed, and appends to the
 * file or overwrites it depending on a 50 KB cap. Every method is synchronized on the class, so
 * lines from different threads do not interleave.
 */
package app.log;

import util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogWriter {

    /**
     * These three values are shared by every caller and stay empty until configure runs.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";

    /**
     * 写入单条日志
     *
     * @param info 日志记录
     */
    public static synchronized void writeLog(String info) {
        List<String> buf = new ArrayList<String>();
        buf.add(info);

        writeLines(buf);
    }

    /**
     * 配置日志内容
     *
     * @param dir 日志存储文件夹
     * @param filename 日志文件名
     * @param prefix 日志内容固定前缀
     */
    public static synchronized void configure(String dir, String filename, String prefix) {
        logDir = dir;
        logFileName = filename;
        logPrefix = prefix;
    }

    public static synchronized void logThrowable(Throwable t) {
        List<String> buf = new ArrayList<String>();
        String errorStr = "";
        // A null throwable still writes a line, consisting of the prefix and an empty entry.
        if (t != null) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            errorStr = sw.toString();
        }
        buf.add(errorStr);
        writeLines(buf);
    }

    public static synchronized void writeLines(List<String> contents) {
        // Nothing is written until configure has set a non-empty file name and prefix, so early
        // calls are dropped.
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logPrefix)) {
            return;
        }

        // The line is built as the prefix followed by ", " and each entry, then a newline. For
        // example, prefix P with entries [a, b] gives "P, a, b" plus the newline.
        StringBuffer sb = new StringBuffer();
        sb.append(logPrefix);
        for (String content : contents) {
            sb.append(", " + content);
        }
        sb.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File logFile = new File(logDir, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            FileWriter writer;
            long fileSize = logFile.length();
            // This compares the file's byte length plus the line's character count against 51200.
            // A 51,000-byte file and a 300-character line exceed that, so the file is truncated
            // and afterwards holds only the new line.
            if ((fileSize + sb.length()) <= 50L * 1024L) {//如果文件大小+写入内容大小不超过50K则追加，否则覆盖
                writer = new FileWriter(logFile, true);
            } else {
                writer = new FileWriter(logFile);
            }
            try {
                writer.write(sb.toString());
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception ex) {
            // Any I/O failure is swallowed, so logging never throws to its caller.
            return;
        }
    }
}
