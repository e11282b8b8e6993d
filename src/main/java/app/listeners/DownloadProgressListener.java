/*
 * Forwards download events for one row of the downloading list to the adapter's handler as
 * messages. Message 1 carries progress, 2 success and 3 failure, each with the row position in
 * arg1. Progress events also write the percentage and total size to the download manager for that
 * row's item.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.DownloadListActivity.DownloadingListAdapter;
import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

public class DownloadProgressListener implements PolyvDownloadProgressListener {
    public final DownloadingListAdapter adapter;
    /**
     * This is the row index into the activity's downloading items. It is checked against the list
     * size before the manager update.
     */
    public final int position;

    public DownloadProgressListener(DownloadingListAdapter downloadingListAdapter, int position) {
        this.adapter = downloadingListAdapter;
        this.position = position;
    }

    @Override
    public void onDownload(long total, long totalByte) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = position;
        Bundle bundle = new Bundle();
        bundle.putLong("downloaded", total);
        bundle.putLong("total", totalByte);
        msg.setData(bundle);
        adapter.progressHandler.sendMessage(msg);

        //同步至manager中
        long pos = (total * 100 / totalByte);
        // The manager update is skipped when the position is past the end of the current list, for
        // example after items are removed.
        if (position < DownloadListActivity.getDownloadingItems(adapter.activity).size()) {
            DownloadListActivity.getDownloadManager(adapter.activity).updateDownloadingPercent(DownloadListActivity.getDownloadingItems(adapter.activity).get(position), (int) pos, totalByte);
        }
    }

    @Override
    public void onDownloadFail(PolyvDownloaderErrorReason reason) {
        Message msg = new Message();
        msg.what = 3;
        msg.arg1 = position;
        msg.obj = reason.getType();
        adapter.progressHandler.sendMessage(msg);
    }

    @Override
    public void onDownloadSuccess() {
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = position;
        adapter.progressHandler.sendMessage(msg);
    }
}
