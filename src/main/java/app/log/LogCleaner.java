/*
 * Prunes a directory of dated log files. The files are sorted by name, and the newest one that is
 * not today's file is sent through the uploader's logCollect as JSON. Every older file is then
 * deleted, and the sent file too when logCollect returns true. Cleanup runs either directly
 * through cleanOldLogs or on a fresh thread through startAsync and CleanupTask. The synchronized
 * method keeps concurrent runs from overlapping.
 */
package app.log;

import util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志清理
 */
public final class LogCleaner {

    public File logDir = null;

    /**
     * Receives the JSON built from the chosen log file, and its logCollect result decides whether
     * that file is deleted or kept for the next run.
     */
    public com.alipay.sdk.m.g0.a uploader = null;

    public LogCleaner(String dir, com.alipay.sdk.m.g0.a client) {
        logDir = new File(dir);
        uploader = client;
    }

    /**
     * Wraps the file text under "error" next to a fixed "type" of "id", and returns an empty
     * string instead if either put throws.
     */
    public static String buildErrorJson(String error) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", "id");
            jsonObj.put("error", error);
        } catch (Exception ex) {
            return "";
        }
        return jsonObj.toString();
    }

    public static void runCleanup(LogCleaner cleaner) throws JSONException {
        cleaner.cleanOldLogs();
    }

    /**
     * Each call starts a separate thread, and cleanOldLogs being synchronized makes overlapping
     * calls run one after another.
     */
    public final void startAsync() {
        new Thread(new CleanupTask(this)).start();
    }

    ///  日志清理逻辑
    ///  1. 上传最新一份非当天的日志文件，并删除比它更早的日志文件
    ///  2. 如只有当天的日志文件则不上传
    ///  3. 上传成功则一并删除该文件 否则保存并在下一次再触发
    public synchronized void cleanOldLogs() throws JSONException {
        if (null == logDir) {
            return;
        }

        // Stops quietly when the directory is missing, is a plain file, or is empty, so the list
        // below always has at least one name.
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
            return;
        }

        List<String> filenameList = new ArrayList<String>();

        String[] filenameArr = logDir.list();
        for (String filename : filenameArr) {
            filenameList.add(filename);
        }
        // Lexical order equals date order only because names follow the yyyyMMdd.log pattern used
        // to build today's name below.
        Collections.sort(filenameList);

        String latestName = filenameList.get(filenameList.size() - 1);
        int maxIdx = filenameList.size();

        Date currentDate = Calendar.getInstance().getTime();
        String currentLogfileName = new SimpleDateFormat("yyyyMMdd").format(currentDate) + ".log";

        // With sorted names [A, B, T] where T is today's file, T is skipped: latestName becomes B
        // and maxIdx drops from 3 to 2. A lone today's file returns without uploading.
        if (latestName.equals(currentLogfileName)) {
            if (filenameList.size() < 2) {
                return;
            }
            latestName = filenameList.get(filenameList.size() - 2);
            maxIdx -= 1;
        }

        // Files at indices below maxIdx are deleted, and the sent file sits at maxIdx - 1. With
        // [A, B, T], success keeps maxIdx 2 and deletes A and B, while failure lowers it to 1 so
        // only A is deleted and B is retried next run.
        if (!uploader.logCollect(buildErrorJson(PathUtils.read(logDir.getAbsolutePath(), latestName)))) {
            maxIdx -= 1;
        }

        for (int i = 0; i < maxIdx; i++) {
            File file = new File(logDir, filenameList.get(i));
            // The boolean result of delete is ignored, so a file that cannot be removed stays
            // silently and is considered again next time.
            file.delete();
        }
    }
}
