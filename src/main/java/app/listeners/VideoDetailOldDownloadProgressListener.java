/*
 * Forwards a download's progress, success and failure to the handler of the activity reached
 * through owner.owner.activity, as Messages with what set to 1, 2 and 3. Progress messages carry
 * "current" and "total" byte counts in a Bundle. Success carries the finished task as msg.obj and
 * the last reported total, because onDownloadSuccess receives no sizes itself.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

import model.DownloadTask;

public class VideoDetailOldDownloadProgressListener implements PolyvDownloadProgressListener {
    /**
     * Holds the totalBytes of the latest onDownload call and is read by onDownloadSuccess; it
     * stays 0 if success arrives before any progress call.
     */
    private long total;
    private final VideoDownloadItemListener owner;
    private final DownloadTask task;

    public VideoDetailOldDownloadProgressListener(VideoDownloadItemListener owner, DownloadTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onDownload(long bytesWritten, long totalBytes) {
        total = totalBytes;
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putLong("current", bytesWritten);
        bundle.putLong("total", totalBytes);
        msg.setData(bundle);
        // A new Message is built on every call, so each progress step reaches the handler
        // separately, e.g. current 512000 and total 1024000.
        VideoDetailActivityOld.getHandler(owner.owner.activity).sendMessage(msg);
    }

    @Override
    public void onDownloadFail(PolyvDownloaderErrorReason reason) {
        Message msg = new Message();
        msg.what = 3;
        VideoDetailActivityOld.getHandler(owner.owner.activity).sendMessage(msg);
    }

    @Override
    public void onDownloadSuccess() {
        Message msg = new Message();
        msg.what = 2;
        // The task is attached so the handler can tell which download finished.
        msg.obj = task;
        Bundle bundle = new Bundle();
        bundle.putLong("total", total);
        msg.setData(bundle);
        VideoDetailActivityOld.getHandler(owner.owner.activity).sendMessage(msg);
    }
}
