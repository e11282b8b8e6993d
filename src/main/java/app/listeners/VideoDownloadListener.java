/*
 * Forwards download events for one video to the detail activity's handler as Messages, so the
 * activity updates its UI on the handler's thread. What code 1 carries progress, 2 signals success
 * with the task attached, and 3 signals failure.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

import model.DownloadTask;

/**
 * 视频下载进度监听
 */
public class VideoDownloadListener implements PolyvDownloadProgressListener {
    public final VideoDetailActivity activity;
    public final DownloadTask task;
    public final String vid;
    /**
     * Holds the last total size reported by progress; it stays zero until the first onDownload
     * call.
     */
    public long total;
    public VideoDownloadListener(VideoDetailActivity activity,DownloadTask task,String vid){
        this.activity=activity;
        this.task=task;
        this.vid=vid;
    }


    @Override
    public void onDownload(long current, long total) {
        this.total = total;
        //使用Handler回调进度
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        // The bundle carries the current and total byte counts plus the vid and the task's pl_id,
        // bit rate and title, so the handler needs no other lookup.
        bundle.putLong("current", current);
        bundle.putLong("total", total);
        bundle.putString("vid", vid);
        bundle.putString("pl_id", task.getPlId());
        bundle.putInt("bitrate", task.getBitRate());
        bundle.putString("title", task.getTitle());
        msg.setData(bundle);
        VideoDetailActivity.getHandler(activity).sendMessage(msg);
    }

    @Override
    public void onDownloadFail(PolyvDownloaderErrorReason reason) {
        //使用Handler回调状态
        Message msg = new Message();
        msg.what = 3;
        Bundle bundle = new Bundle();
        // A failure message carries only the vid; the error reason is not passed on.
        bundle.putString("vid", vid);
        msg.setData(bundle);
        VideoDetailActivity.getHandler(activity).sendMessage(msg);
    }

    @Override
    public void onDownloadSuccess() {
        //使用Handler回调状态
        Message msg = new Message();
        msg.what = 2;
        // A success message passes the whole task as obj, in addition to the vid in the bundle.
        msg.obj = task;
        Bundle bundle = new Bundle();
        bundle.putString("vid", vid);
        msg.setData(bundle);
        VideoDetailActivity.getHandler(activity).sendMessage(msg);
    }
}
