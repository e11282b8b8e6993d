/*
 * Applies download events to the video detail page on the handler's thread. what 1 is progress:
 * the percent is stored in the download database and shown in the notification. what 2 is
 * completion: the task moves from the downloading records to the finished ones, a success
 * notification is shown unless notifications are disabled, and the course list refreshes. what 3
 * shows a failure notification. Each notification is posted with the numeric vid as its id, so
 * later events for the same video replace the earlier one.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import model.DownloadTask;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailDownloadHandler extends Handler {
    public final VideoDetailActivity activity;

    public VideoDetailDownloadHandler(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                Bundle data = msg.getData();
                long current = data.getLong("current");
                long total = data.getLong("total");
                // Multiplying before dividing keeps precision in long arithmetic. Current 512 of
                // total 2048 gives 51200 / 2048 = 25, while current / total * 100 would give 0.
                int percent = (int) (current * 100 / total);
                int bitrate = data.getInt("bitrate");
                String vid = data.getString("vid");
                // Progress is stored under the pl_id string together with the bitrate, while the
                // notification id below comes from vid.
                VideoDetailActivity.getDownloadDb(activity).updateDownloadingPercentByVid(data.getString("pl_id"), bitrate, percent);

                String title = data.getString("title");
                VideoDetailActivity.getRemoteViews(activity).setTextViewText(R.id.notification_video_title, title);// 通知栏的文本
                VideoDetailActivity.getRemoteViews(activity).setTextViewText(R.id.notification_percent, percent + "%");// 通知栏的百分比
                // The bar takes the percent out of 100, the same value shown in
                // the text.
                VideoDetailActivity.getRemoteViews(activity).setProgressBar(R.id.notification_progress, 100, percent, false);
                // vid must be a decimal integer string for parseInt to succeed.
                VideoDetailActivity.getNotificationManager(activity).notify(Integer.parseInt(vid), VideoDetailActivity.getNotification(activity));
                break;
            case 2:
                DownloadTask task = (DownloadTask) msg.obj;
                //下载成功之后，修改下载状态和百分比
                VideoDetailActivity.getDownloadDb(activity).updateDownloadingPercentByVid(task.getVideoId(), task.getBitrate(), 100);
                //从下载中心删除
                VideoDetailActivity.getDownloadDb(activity).deleteDownloadingByVid(task.getVideoId());
                //向已下载中心添加
                if (!VideoDetailActivity.getDownloadDb(activity).hasFinished(task.getVideoId())) {
                    VideoDetailActivity.getDownloadDb(activity).insertFinished(task);
                }
                // 下载完成后，发出通知
                if (!VideoDetailActivity.isNotifyDisabled(activity)) {
                    VideoDetailActivity.getRemoteViews(activity).setTextViewText(R.id.notification_video_title, "视频下载成功");
                    VideoDetailActivity.getRemoteViews(activity).setTextViewText(R.id.notification_percent, "100%");
                    VideoDetailActivity.getRemoteViews(activity).setProgressBar(R.id.notification_progress, 100, 100, false);
                    // The completion message carries the task in obj, but the notification id
                    // still comes from the vid in its data bundle.
                    String vid2 = msg.getData().getString("vid");
                    VideoDetailActivity.getNotificationManager(activity).notify(Integer.parseInt(vid2), VideoDetailActivity.getNotification(activity));
                }

                VideoDetailActivity.getCourseListAdapter(activity).notifyDataSetChanged();
                break;
            case 3:
                VideoDetailActivity.getRemoteViews(activity).setTextViewText(R.id.notification_video_title, "视频下载失败");
                VideoDetailActivity.getRemoteViews(activity).setTextViewText(R.id.notification_percent, "0%");
                VideoDetailActivity.getRemoteViews(activity).setProgressBar(R.id.notification_progress, 100, 0, false);
                String vid3 = msg.getData().getString("vid");
                VideoDetailActivity.getNotificationManager(activity).notify(Integer.parseInt(vid3), VideoDetailActivity.getNotification(activity));
                break;
        }
    }
}
