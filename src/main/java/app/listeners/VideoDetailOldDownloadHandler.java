/*
 * Turns download events into notification and screen updates for the old video detail activity.
 * Progress messages carry current and total byte counts in their bundle, completion messages carry
 * the task as msg.obj plus a total, and failure messages carry nothing. Every view, record store
 * and notification is reached through VideoDetailActivityOld static getters, so the handler keeps
 * only the activity reference. Messages run on the looper this Handler was created with.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import model.DownloadTask;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

/**
 * Message codes: 1 is progress, 2 is completion, 3 is failure. All three redraw the same
 * notification id, so each update replaces the last.
 */
public class VideoDetailOldDownloadHandler extends Handler {
    /**
     * Fixed at construction, and every branch reaches the activity's views, notification and
     * download records through it.
     */
    public final VideoDetailActivityOld activity;

    public VideoDetailOldDownloadHandler(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any what value other than 1, 2 or 3 is ignored and leaves the notification unchanged.
        switch (msg.what) {
            case 1: // 下载数据更新
                // Bundle.getLong returns 0 for a missing key, so a bundle without "total" also
                // reaches the division by zero below.
                long currentSize = msg.getData().getLong("current");
                long totalSize = msg.getData().getLong("total");
                // Whole-number percent, truncated: 512 of 2048 bytes gives 25. A total of 0 throws
                // ArithmeticException.
                long progress = (currentSize * 100) / totalSize;
                
                // 更新通知标题和进度
                String videoTitle = VideoDetailActivityOld.getVideoList(activity)
                    .get(VideoDetailActivityOld.getCurrentVideoIndex(activity))
                    .getTitle();
                // The title is read from the entry at the current video index when the message is
                // handled, not from the download task itself.
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setTextViewText(R.id.videoTitle, videoTitle);
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setTextViewText(R.id.remoteview_download_percent, progress + "%");
                // The bar takes the percent out of 100, the same value shown in the text.
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setProgressBar(R.id.video_download_progressbar, 100, (int) progress, false);
                VideoDetailActivityOld.getNotificationManager(activity).notify(291, VideoDetailActivityOld.getDownloadNotification(activity));
                break;
                
            case 2: // 下载完成
                // 重置按钮状态
                VideoDetailActivityOld.getCacheButton(activity).setClickable(false);
                // After completion the cache button stays unclickable and shows the added label,
                // with the hint switched to the cached text.
                VideoDetailActivityOld.getCacheButtonText(activity).setText(activity.getString(R.string.added_to_list));
                VideoDetailActivityOld.getCacheHintText(activity).setText(activity.getString(R.string.cached));
                
                // 获取下载链接
                DownloadTask downloadLink = (DownloadTask) msg.obj;
                // This is the last total the sender recorded. It is passed as both current and
                // total below, so the stored record reads as complete.
                long total = msg.getData().getLong("total");
                
                // 更新下载链接状态
                VideoDetailActivityOld.getDownloadManager(activity).updateDownloadingPercent(downloadLink, total, total);
                // The downloading record is updated first, then removed, and only then is the task
                // inserted as finished.
                VideoDetailActivityOld.getDownloadManager(activity).deleteDownloading(downloadLink);
                VideoDetailActivityOld.getDownloadManager(activity).insertFinished(downloadLink);
                
                // 更新通知
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setTextViewText(R.id.videoTitle, "视频下载成功");
                // The percent text is set to 100% whatever the last progress message showed.
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setTextViewText(R.id.remoteview_download_percent, "100%");
                // After completion the bar switches to a 0 to 100 scale, shown full.
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setProgressBar(R.id.video_download_progressbar, 100, 100, false);
                VideoDetailActivityOld.getNotificationManager(activity).notify(291, VideoDetailActivityOld.getDownloadNotification(activity));
                
                // 显示Toast
                Toast.makeText(activity.context, "下载成功", Toast.LENGTH_SHORT).show();
                
                // 刷新列表
                VideoDetailActivityOld.getVideoAdapter(activity).notifyDataSetChanged();
                break;
                
            case 3: // 下载失败
                // On failure only the notification changes. The download link is neither updated
                // nor saved.
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setTextViewText(R.id.videoTitle, "视频下载失败");
                // Only the text and bar reset to zero. The cache button and hint text keep
                // whatever state they already had.
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setTextViewText(R.id.remoteview_download_percent, "0%");
                VideoDetailActivityOld.getDownloadRemoteViews(activity).setProgressBar(R.id.video_download_progressbar, 100, 0, false);
                VideoDetailActivityOld.getNotificationManager(activity).notify(291, VideoDetailActivityOld.getDownloadNotification(activity));
                break;
        }
    }
}
