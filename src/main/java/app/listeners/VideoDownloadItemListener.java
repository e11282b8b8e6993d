/*
 * Queues a download when the user picks an entry in the download choice dialog of the older video
 * page. It builds a DownloadTask from the chosen entry and the page's selected video. If the page
 * has no download manager or this video is already downloading, it only shows a toast. Otherwise
 * it records the task, starts a Polyv downloader and posts a progress notification.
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

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;

import model.DownloadTask;

public class VideoDownloadItemListener implements AdapterView.OnItemClickListener {

    public final VideoBitrateLoadedListener owner;
    public final Video video;
    public final AlertDialog dialog;

    public VideoDownloadItemListener(VideoBitrateLoadedListener owner, Video video, AlertDialog dialog) {
        this.owner = owner;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions start at 0, but the index given to getFileSize, the task and the
        // downloader starts at 1, so tapping the first row (position 0) selects index 1.
        int indexSelected = position + 1;
        // Every field comes from the entry at the selected index, so that index must be valid.
        // A null question_num counts as 0, as on the video's own page.
        DownloadTask task = new DownloadTask(VideoDetailActivityOld.getVid(owner.activity),
                video.getDuration(),
                video.getFileSize(indexSelected),
                VideoDetailActivityOld.getVideoList(owner.activity).get(VideoDetailActivityOld.getSelectedIndex(owner.activity)).getQuestion_num() == null ? 0 : Integer.parseInt(VideoDetailActivityOld.getVideoList(owner.activity).get(VideoDetailActivityOld.getSelectedIndex(owner.activity)).getQuestion_num()),
                indexSelected,
                VideoDetailActivityOld.getCourseName(owner.activity),
                "",
                VideoDetailActivityOld.getVideoList(owner.activity).get(VideoDetailActivityOld.getSelectedIndex(owner.activity)).getDateline());
        task.setTitle(VideoDetailActivityOld.getVideoList(owner.activity).get(VideoDetailActivityOld.getSelectedIndex(owner.activity)).getTitle());
        // The null test comes first so that it guards the two manager calls after it. The branch
        // is blocked by a missing manager, by this vid and index downloading, or by any download
        // of this vid.
        if (VideoDetailActivityOld.getDownloadManager(owner.activity) == null
                || VideoDetailActivityOld.getDownloadManager(owner.activity).isDownloading(
                task.getVid(), task.getIndex())
                || VideoDetailActivityOld.getDownloadManager(owner.activity).hasDownloading(task.getVid())) {
            // The toast is the only result of this branch; nothing is recorded or started.
            owner.activity.runOnUiThread(new DownloadQueueToast(this));
        } else {
            // The task is keyed by the page's vid, while the downloader below is keyed by the
            // selected video's pl_id and the same 1-based index.
            VideoDetailActivityOld.getDownloadManager(owner.activity).insertDownloading(task);
            //获取下载器创建下载任务
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(VideoDetailActivityOld.getVideoList(owner.activity).get(VideoDetailActivityOld.getSelectedIndex(owner.activity)).getPl_id(), indexSelected);
            //监听下载进度，或者更新下载状态信息
            polyvDownloader.setPolyvDownloadProressListener(new VideoDetailOldDownloadProgressListener(this, task));
            //开始下载视频
            polyvDownloader.start();

            Toast.makeText(owner.activity.context, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();

            //              拉起通知栏通知
            VideoDetailActivityOld.setNotificationManager(owner.activity, (NotificationManager) owner.activity.getSystemService(Context.NOTIFICATION_SERVICE));
            Intent intentToDownloadList = new Intent(owner.activity.context, DownloadListActivity.class);
            // With request code 0 and flags 0, a matching pending intent from an earlier call is
            // returned unchanged instead of a new one.
            VideoDetailActivityOld.setPendingIntent(owner.activity, PendingIntent.getActivity(owner.activity.context, 0, intentToDownloadList, 0));
            // The bare Notification is filled in field by field; FLAG_AUTO_CANCEL removes it when
            // the user taps it.
            VideoDetailActivityOld.setNotification(owner.activity, new Notification());
            VideoDetailActivityOld.getNotification(owner.activity).flags = Notification.FLAG_AUTO_CANCEL;
            // The custom layout's title, percent text and progress bar are set below to the video
            // title, 0% and 0 of 100.
            VideoDetailActivityOld.setRemoteViews(owner.activity, new RemoteViews(owner.activity.getPackageName(), R.layout.download_remote_view));
            VideoDetailActivityOld.getNotification(owner.activity).contentView = VideoDetailActivityOld.getRemoteViews(owner.activity);
            VideoDetailActivityOld.getNotification(owner.activity).tickerText = "正在下载";//你可以在这里写上要在通知栏显示的文字
            VideoDetailActivityOld.getNotification(owner.activity).icon = R.mipmap.icon_noty;//这里是通知上面显示的小图标

            VideoDetailActivityOld.getNotification(owner.activity).contentIntent = VideoDetailActivityOld.getContentIntent(owner.activity);
            VideoDetailActivityOld.getRemoteViews(owner.activity).setTextViewText(R.id.videoTitle, VideoDetailActivityOld.getVideoList(owner.activity).get(VideoDetailActivityOld.getSelectedIndex(owner.activity)).getTitle());
            VideoDetailActivityOld.getRemoteViews(owner.activity).setTextViewText(R.id.remoteview_download_percent, "0%");
            VideoDetailActivityOld.getRemoteViews(owner.activity).setProgressBar(R.id.video_download_progressbar, 100, 0, false);
            // Every download posts with the fixed id 291, so each new notify replaces the previous
            // notification.
            VideoDetailActivityOld.getNotificationManager(owner.activity).notify(291, VideoDetailActivityOld.getNotification(owner.activity));
        }

        // This runs after both branches, so the dialog closes whether or not a download started.
        dialog.dismiss();
    }
}
