/*
 * Starts a video download when a row is picked in the download choice list. The row position plus
 * one is the number used for file size and downloader lookup. The task's other fields come from
 * the list entry at pendingVideoIndex and from the Video passed in. It records the task unless
 * that vid is already downloading, binds progress, starts the downloader, refreshes the list and
 * posts a notification that opens DownloadListActivity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RemoteViews;
import android.widget.Toast;

import model.DownloadTask;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;
import com.obvimex.libhttp.model.VideoDetailBean;

/**
 * 下载列表项点击监听器
 */
public class DownloadItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * Screen whose pendingVideoIndex picks the list entry being downloaded, and which holds the
   * notification objects set up below.
   */
  public final VideoDetailActivity videoDetailActivity;
  /**
   * Supplies the vid, duration and per-number file size for the task.
   */
  public final Video video;
  /**
   * The choice dialog holding the list; it is closed as the last step.
   */
  public final AlertDialog dialog;

  public DownloadItemClickListener(VideoDetailActivity videoDetailActivity, Video video, AlertDialog dialog) {
    this.videoDetailActivity = videoDetailActivity;
    this.video = video;
    this.dialog = dialog;
  }

  /**
   * Queues a download of the video waiting for download at the tapped bit rate, starts it, and posts a progress
   * notification that opens the download list when tapped.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Positions start at 0 and numbers at 1, so tapping the first row (position 0) asks for number
    // 1 in getFileSize and getPolyvDownloader.
    int videoNumber = position + 1;

    // A null question_num counts as 0, as in switchVideo.
    DownloadTask myDownloadTask =
        new DownloadTask(
            video.getVid(),
            video.getDuration(),
            video.getFileSize(videoNumber),
            VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getQuestion_num() == null ? 0 : Integer.parseInt(VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getQuestion_num()),
            videoNumber,
            VideoDetailActivity.getChapterId(videoDetailActivity),
            "",
            VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getDateline());

    // The title comes from the same list entry as the dateline and question count.
    myDownloadTask.setTitle(VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getTitle());

    // The check is keyed by the Video's vid. If a task with that vid exists, no second row is
    // inserted, but the downloader below is still started for the tapped number.
    if (!VideoDetailActivity.getDownloadService(videoDetailActivity).hasDownloading(video.getVid())) {
      VideoDetailActivity.getDownloadService(videoDetailActivity).insertDownloading(myDownloadTask);
    }

    // The downloader is found by the list entry's pl_id and the chosen number, while the service
    // check above used the Video's vid.
    PolyvDownloader polyvDownloader =
        PolyvDownloaderManager.getPolyvDownloader(
            VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getPl_id(), videoNumber);

    // Progress is bound before start, so the listener is already in place when the downloader
    // begins.
    VideoDetailActivity.bindDownloadProgress(videoDetailActivity, polyvDownloader,
        myDownloadTask,
        VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getVid());

    polyvDownloader.start();

    // Refreshes the video list so its rows can reflect the newly queued download.
    VideoDetailActivity.getVideoListAdapter(videoDetailActivity).notifyDataSetChanged();
    Toast.makeText(videoDetailActivity.context, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();

    // The manager, pending intent, notification and remote views are stored on the activity rather
    // than in locals, so they outlive this call.
    VideoDetailActivity.setNotificationManager(videoDetailActivity, (NotificationManager) videoDetailActivity.getSystemService(Context.NOTIFICATION_SERVICE));
    Intent intent = new Intent(videoDetailActivity.context, DownloadListActivity.class);
    // Request code 0 and no flags; tapping the notification opens the download list.
    VideoDetailActivity.setPendingIntent(videoDetailActivity, PendingIntent.getActivity(videoDetailActivity.context, 0, intent, 0));

    VideoDetailActivity.setNotification(videoDetailActivity, new Notification());
    // FLAG_AUTO_CANCEL removes the notification once the user taps it.
    VideoDetailActivity.getNotification(videoDetailActivity).flags = Notification.FLAG_AUTO_CANCEL;

    // The body uses the custom notification_layout, filled below with the title, a "0%" text and
    // an empty progress bar.
    VideoDetailActivity.setRemoteViews(videoDetailActivity, new RemoteViews(videoDetailActivity.getPackageName(), R.layout.notification_layout));
    VideoDetailActivity.getNotification(videoDetailActivity).contentView = VideoDetailActivity.getRemoteViews(videoDetailActivity);
    VideoDetailActivity.getNotification(videoDetailActivity).tickerText =  "正在下载";
    VideoDetailActivity.getNotification(videoDetailActivity).icon = R.mipmap.icon_logo;
    VideoDetailActivity.getNotification(videoDetailActivity).contentIntent = VideoDetailActivity.getPendingIntent(videoDetailActivity);

    VideoDetailActivity.getRemoteViews(videoDetailActivity).setTextViewText(R.id.status_course, VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getTitle());
    VideoDetailActivity.getRemoteViews(videoDetailActivity).setTextViewText(R.id.status_speed, "0%");
    // Max 100, progress 0 and determinate mode match the "0%" text, so progress is counted in
    // percent.
    VideoDetailActivity.getRemoteViews(videoDetailActivity).setProgressBar(R.id.status_progress, 100, 0, false);

    // The notification id is the video's vid parsed as an int. A non-numeric vid throws here, and
    // two downloads with the same vid share one notification.
    VideoDetailActivity.getNotificationManager(videoDetailActivity).notify(
     Integer.parseInt(VideoDetailActivity.getVideoList(videoDetailActivity).get(videoDetailActivity.pendingVideoIndex).getVid()), VideoDetailActivity.getNotification(videoDetailActivity));

    // Runs last, so an exception above, such as from parsing the vid, leaves the choice dialog
    // open.
    dialog.dismiss();
  }
}
