/*
 * Downloads an app update in the background: each queued intent gives a version name and APK URL,
 * the file streams into the app's private files folder while a notification shows whole-percent
 * progress, and it is installed only if the transfer completed and the archive's package name and
 * signatures match the installed app. The static downloadState links main-thread onStart with the
 * worker thread: 1 while downloading, 2 once a verified file is ready, 0 otherwise, letting
 * onStart drop repeat requests or reinstall the ready file. All notifications share one id, which
 * onDestroy cancels.
 */
package com.valrira.hpcalligraphy.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import app.util.AppHelper;

import helper.UpdateHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import com.valrira.hpcalligraphy.R;

public class UpDataService extends IntentService {
    /**
     * Volatile so the worker thread's writes are seen by onStart on the main thread; onCreate
     * resets it because a static outlives each instance.
     */
    public static volatile int downloadState = 0;
    /**
     * Set in onHandleIntent before the state can become 2, and onCreate resets the state on a new
     * instance, so the reinstall branch in onStart always has a path.
     */
    public String downloadPath;

    @Override
    public void onCreate() {
        super.onCreate();
        downloadState = 0;
    }

    @Override
    public void onDestroy() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes the progress or completion notification posted under this id in onHandleIntent.
        notificationManager.cancel(31415926);
        Log.e("TAG", "更新服务关闭");
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // IntentService passes each start to onStart, which queues it for the worker; returning
        // before super drops the request.
        if (downloadState == 1) {
            Toast.makeText(this, "更新已在进行，请稍后", Toast.LENGTH_SHORT).show();
            return;
        } else if (downloadState == 2) {
            File apkFile = new File(downloadPath);
            if (hasMatchingSignature(apkFile)) {
                AppHelper.installApk(UpDataService.this, apkFile);
                return;
            }
            // A file that no longer passes the check falls through: the state resets and the
            // intent is queued for a fresh download.
            downloadState = 0;
        }
        super.onStart(intent, startId);
    }

    /**
     * Returns true only when the file exists, its parsed package has this app's name and at least
     * one signature, and its signature array equals the installed one element by element in the
     * same order; a failed parse or any exception gives false.
     */
    private boolean hasMatchingSignature(File apkFile) {
        try {
            if (apkFile == null || !apkFile.isFile()) {
                return false;
            }
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archiveInfo != null
                    && getPackageName().equals(archiveInfo.packageName)
                    && archiveInfo.signatures != null && archiveInfo.signatures.length > 0
                    && installedInfo.signatures != null
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // IntentService returns START_NOT_STICKY by default, so intents still queued when the
        // process is killed are not redelivered.
        return super.onStartCommand(intent, flags, startId);
    }

    public UpDataService() {
        // The name is given to the worker thread that runs onHandleIntent for one intent at a
        // time.
        super("UpDataService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Log.e("TAG", "onHandleIntent");
        // Set first so a start arriving during the download is rejected in onStart.
        downloadState = 1;
        String versionName = intent.getStringExtra("versionName");
        String arkurl = intent.getStringExtra("apkUrl");
        Log.e("TAG", "arkurl" + arkurl);
        URL newurl = null;

        String versionCode = null;
        try {
            // Example: 1.2.3 becomes 1_2_3 in the file name; a missing versionName throws here, is
            // caught, and leaves versionCode null, which the concatenation writes as the text
            // null.
            versionCode = versionName.replace(".", "_");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String apkName = "CJKT"  + versionCode + ".apk";

        // The app's own folder: no other app can swap the file between the signature check and the install.
        downloadPath = getFilesDir().getAbsolutePath() + File.separator + apkName;
        NotificationCompat.Builder builder;
        NotificationManager notificationManager;
        notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        //创建通知渠道并显示通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later a notification needs an existing channel; the builder below
            // posts to this same id, and creating an existing channel again keeps it.
            NotificationChannel mChannel = new NotificationChannel("upgrade", "内部升级通知", NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // Ongoing keeps the user from swiping the progress notification away while the download
        // runs.
        builder = new NotificationCompat.Builder(this, "upgrade")
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle("CJKT正在下载...")
                .setContentText("已下载0%")
                .setOngoing(true);
        if (notificationManager != null) {
            notificationManager.notify(31415926,builder.build());
        }

        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        boolean downloaded = false;
        HttpURLConnection conn = null;
        try {
            // The output file is opened before connecting, so it exists even when the request
            // fails, and the failure path below deletes it.
            fos = new FileOutputStream(new File(downloadPath));
            bos = new BufferedOutputStream(fos);
            newurl = new URL(arkurl);
            conn = (HttpURLConnection) newurl.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.connect();
            int countSize;
            // Any status other than 200 skips the copy and leaves downloaded false.
            if (conn.getResponseCode() == 200) {
                // getContentLength gives -1 when the length is unknown, which turns off both the
                // percentage and the size check.
                int apkLength = conn.getContentLength();
                InputStream is = conn.getInputStream();
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[8192];
                int completed = 0;
                int lastP = 0;
                while ((countSize = bis.read(buffer)) != -1) {
                    completed += countSize;
                    bos.write(buffer, 0, countSize);
                    bos.flush();

                    // Example: 5,000,000 of 20,000,000 bytes gives 25; the notification is
                    // reposted only when this whole percent changes, so at most about 100 times.
                    int p = apkLength > 0 ? (int) (completed / (float) apkLength * 100) : 0;
                    if (p != lastP) { //控制更新
                        builder.setProgress(100, p, false);
                        builder.setContentText("已下载 " + p + " %");
                        notificationManager.notify(31415926, builder.build());
                        lastP=p;
                    }
                }
                // With a known length the byte count must match exactly, so a stream that ends
                // early fails here.
                downloaded = apkLength <= 0 || completed == apkLength;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing the buffered stream flushes it and closes the file stream beneath it.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        File apkFile = new File(downloadPath);
        // The signature check runs only after a complete download; on failure the state returns to
        // 0 so a later request can start over, and the file is removed.
        if (!downloaded || !hasMatchingSignature(apkFile)) {
            downloadState = 0;
            apkFile.delete();
            stopSelf();
            return;
        }
        // State 2 lets a later start reinstall this file without downloading it again.
        downloadState = 2;
        Toast.makeText(this, "下载完成", Toast.LENGTH_SHORT).show();
        builder.setContentTitle("下载完成");
        builder.setContentText("已经下载100%");
        // Auto-cancel lets a tap on the finished notification dismiss it.
        builder.setAutoCancel(true);
        notificationManager.notify(31415926,builder.build());
        UpdateHelper.onApkDownloaded(this);
        AppHelper.installApk(UpDataService.this, apkFile);
        stopSelf();
    }
}
