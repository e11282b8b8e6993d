/*
 * Deletes one finished download when its list item's delete control is clicked. It removes the
 * video through the Polyv downloader for the task's vid and bitrate and drops the task from the
 * activity's download manager. It then reloads the completed list from the manager and refreshes
 * the adapter and the empty-state check.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;

import model.DownloadTask;

/** 已完成列表项的删除回调。 */
public class DeleteDownloadClickListener implements View.OnClickListener {

    public final DownloadListActivity.CompletedListAdapter adapter;
    public final DownloadTask holder;

    public DeleteDownloadClickListener(DownloadListActivity.CompletedListAdapter adapter, DownloadTask holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PolyvDownloader downloader;
        downloader = PolyvDownloaderManager.getPolyvDownloader(holder.getVid(), holder.getBitrate());
        // If no downloader exists for this vid and bitrate, the click does nothing, including the
        // list update.
        if (downloader != null) {
            downloader.deleteVideo(holder.getVid(), holder.getBitrate());
            DownloadListActivity.getDownloadManager(adapter.activity).deleteFinished(holder);
            // The list is re-read from the manager after deleteFinished, so the adapter shows the
            // manager's state rather than a locally edited copy.
            DownloadListActivity.setCompletedItems(adapter.activity, DownloadListActivity.getDownloadManager(adapter.activity).getFinishedList());
            adapter.notifyDataSetChanged();
            DownloadListActivity.triggerEmptyCheck(adapter.activity);
        }
    }
}
