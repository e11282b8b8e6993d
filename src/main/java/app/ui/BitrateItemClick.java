/*
 * Turns the chosen list position into a bitrate and builds a DownloadTask for the item behind the
 * dialog. It then either shows the queued toast, or records the task, starts the SDK downloader
 * and posts a progress notification. It reaches the adapter and the item through the
 * BitrateDialogLoader and DownloadClick chain, and it writes the notification objects into the
 * adapter's fields. The dialog is dismissed on every path.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;

import model.DownloadTask;

public class BitrateItemClick implements AdapterView.OnItemClickListener {
    public final BitrateDialogLoader parent;
    public final Video video;
    public final AlertDialog dialog;

    public BitrateItemClick(BitrateDialogLoader bitrateDialogLoader, Video video, AlertDialog alertDialog) {
        this.parent = bitrateDialogLoader;
        this.video = video;
        this.dialog = alertDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // List positions start at 0 while bitrates start at 1. The first entry (i = 0) selects
        // bitrate 1 and the third (i = 2) selects bitrate 3, which follows the order of the names
        // built in BitrateDialogLoader.
        int bitrate = i + 1;
        DownloadTask downloadTask = new DownloadTask(this.parent.parent.item.polyvVid, this.video.getDuration(), this.video.getFileSize(bitrate), this.parent.parent.item.totalQuestions, bitrate, this.parent.parent.adapter.Downloadpath, "", this.parent.parent.item.courseName);
        downloadTask.setTitle(this.parent.parent.item.name);
        // No download starts if there is no database manager, if the same vid and bitrate are
        // already downloading, or if the task is already finished. Each of these cases only posts
        // the queued toast through runOnUiThread.
        if (this.parent.parent.adapter.dbManager == null || this.parent.parent.adapter.dbManager.isDownloading(downloadTask.getVid(), downloadTask.getBitrate()) || this.parent.parent.adapter.dbManager.isFinished(downloadTask)) {
            ((Activity) this.parent.parent.adapter.context).runOnUiThread(new DownloadQueuedToast(this));
        } else {
            // The record is inserted before the downloader starts, so choosing the same vid and
            // bitrate again is caught by the isDownloading check above.
            this.parent.parent.adapter.dbManager.insertDownloading(downloadTask);
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(this.parent.parent.item.polyvVid, bitrate);
            polyvDownloader.setPolyvDownloadProressListener(new DownloadProgressListener(this, downloadTask));
            polyvDownloader.start();
            Toast.makeText(this.parent.parent.adapter.context, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();
            this.parent.parent.adapter.nm = (NotificationManager) this.parent.parent.adapter.context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(this.parent.parent.adapter.context, DownloadListActivity.class);
            this.parent.parent.adapter.pi = PendingIntent.getActivity(this.parent.parent.adapter.context, 0, intent, 0);
            // A new Notification is built for each download. It is stored in adapter fields
            // together with its manager, PendingIntent and RemoteViews. Tapping it opens
            // DownloadListActivity, and FLAG_AUTO_CANCEL removes it after that tap.
            this.parent.parent.adapter.notify = new Notification();
            this.parent.parent.adapter.notify.flags = Notification.FLAG_AUTO_CANCEL;
            this.parent.parent.adapter.contentView = new RemoteViews(this.parent.parent.adapter.context.getPackageName(), R.layout.notification_layout);
            this.parent.parent.adapter.notify.contentView = this.parent.parent.adapter.contentView;
            this.parent.parent.adapter.notify.tickerText = "正在下载";
            this.parent.parent.adapter.notify.icon = R.mipmap.icon_noty;
            this.parent.parent.adapter.notify.contentIntent = this.parent.parent.adapter.pi;
            Log.i("===>", "开始下载");
            this.parent.parent.adapter.contentView.setTextViewText(R.id.downloadList_textView, this.parent.parent.item.name);
            this.parent.parent.adapter.contentView.setTextViewText(R.id.downloadList_progressText, "0%");
            // The bar starts at 0 out of a maximum of 100, which matches the "0%" text set above.
            this.parent.parent.adapter.contentView.setProgressBar(R.id.progressBar, 100, 0, false);
            // Every download posts under NOTIFICATION_ID, so a later download replaces this
            // notification in place.
            this.parent.parent.adapter.nm.notify(MylistViewVideoAdapter.NOTIFICATION_ID, this.parent.parent.adapter.notify);
        }
        this.dialog.dismiss();
    }
}
