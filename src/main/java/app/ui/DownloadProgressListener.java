/*
 * Receives one video's download callbacks and reaches the adapter, its handler and its database
 * manager through the chain bitrateItemClick.parent.parent. Besides sending messages, it records
 * completion in the database: it writes the final size, removes the task's downloading record by
 * vid and inserts the task as finished.
 */
package app.ui;

import android.os.Bundle;
import android.os.Message;

import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;
import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

import model.DownloadTask;

/**
 * Forwards download callbacks to the adapter's handler as messages with what REFRESH_PROGRESS,
 * SUCCESS and FAILURE instead of updating the notification here.
 */
public class DownloadProgressListener implements PolyvDownloadProgressListener {
    private final BitrateItemClick bitrateItemClick;
    private final DownloadTask task;
    /**
     * Holds the last total seen in onDownload, so that onDownloadSuccess can store the final
     * progress as total of total; it stays 0 if success arrives before any progress callback.
     */
    private long total;

    public DownloadProgressListener(BitrateItemClick bitrateItemClick, DownloadTask task) {
        this.bitrateItemClick = bitrateItemClick;
        this.task = task;
    }

    @Override
    public void onDownload(long progress, long total) {
        this.total = total;
        // A new Message is built on each call, carrying current and total so that the handler can
        // compute the percent.
        Message msg = new Message();
        msg.what = MylistViewVideoAdapter.REFRESH_PROGRESS;
        Bundle data = new Bundle();
        data.putString("title", bitrateItemClick.parent.parent.item.title);
        data.putLong("current", progress);
        data.putLong("total", total);
        msg.setData(data);
        bitrateItemClick.parent.parent.adapter.handler.sendMessage(msg);
    }

    @Override
    public void onDownloadSuccess() {
        // The progress is saved as complete first; the success message is sent next, and the
        // downloading record is then swapped for a finished one.
        bitrateItemClick.parent.parent.adapter.dbManager.updateDownloadingPercent(task, total, total);
        Message msg = new Message();
        msg.what = MylistViewVideoAdapter.SUCCESS;
        Bundle data = new Bundle();
        data.putString("title", bitrateItemClick.parent.parent.item.title);
        msg.setData(data);
        bitrateItemClick.parent.parent.adapter.handler.sendMessage(msg);

        bitrateItemClick.parent.parent.adapter.dbManager.deleteDownloadingByVid(task.getVid());
        bitrateItemClick.parent.parent.adapter.dbManager.insertFinished(task);
    }

    @Override
    public void onDownloadFail(PolyvDownloaderErrorReason arg0) {
        Message msg = new Message();
        msg.what = MylistViewVideoAdapter.FAILURE;
        Bundle data = new Bundle();
        data.putString("title", bitrateItemClick.parent.parent.item.title);
        msg.setData(data);
        bitrateItemClick.parent.parent.adapter.handler.sendMessage(msg);
    }
}
