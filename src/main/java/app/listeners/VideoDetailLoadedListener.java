/*
 * Decides what to do once a video's details have loaded: pause or resume an existing download,
 * start a new one, or ask the user for a bitrate. It reads download state from the activity's
 * download manager and the active downloader from PolyvDownloaderManager, keyed by vid and
 * bitrate.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.BitRateEnum;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;

import java.util.ArrayList;
import java.util.List;

import model.BitrateItem;
import model.DownloadTask;

public class VideoDetailLoadedListener implements Video.OnVideoLoaded {

    public final VideoDetailActivity activity;

    public VideoDetailLoadedListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onloaded(Video video) {
        if (video == null) { // 视频读取失败
            return;
        }
        // 视频下载码率
        String[] ba = BitRateEnum.getBitRateNameArray(video.getDfNum());
        // One item per bitrate name; when a new download starts in download mode the list size is
        // passed as the bitrate, so three names give bitrate 3.
        List<BitrateItem> bs = new ArrayList<>();
        BitrateItem bitrate;
        for (int i = 0; i < ba.length; i++) {
            bitrate = new BitrateItem();
            bitrate.name = ba[i];
            bs.add(bitrate);
        }
        String vid = video.getVid();
        // A video whose download has finished is left as it is.
        if (VideoDetailActivity.getDownloadManager(activity).hasFinished(vid)) {
            return;
        } else if (VideoDetailActivity.getDownloadManager(activity).hasDownloading(vid)) {
            // 已在下载列表中的视频，取出此视频的任务信息
            DownloadTask task = VideoDetailActivity.getDownloadManager(activity).getDownloadingTask(vid);
            PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(task.getVid(), task.getBitrate());
            // A running download outside download mode is paused and the list refreshed;
            // otherwise, including when no downloader exists, the task is started again with its
            // saved bitrate.
            if (downloader != null && VideoDetailActivity.getDownloadManager(activity) != null
                    && downloader.isDownloading()
                    && !VideoDetailActivity.isDownloadMode(activity)) {// 暂停
                downloader.stop();
                VideoDetailActivity.getVideoListAdapter(activity).notifyDataSetChanged();
            } else {
                VideoDetailActivity.startDownloadTask(activity, video, task.getBitrate());
            }
        } else {
            //新下载
            if (VideoDetailActivity.isDownloadMode(activity)) {
                // 下载模式，下载视频
                VideoDetailActivity.startDownloadTask(activity, video, bs.size());
            } else {
                VideoDetailActivity.showBitRateDialog(activity, video, bs);
            }
        }
    }
}
