package app.listeners;

import android.widget.Toast;

/**
 * 同一视频同一码率已在下载或排队中，提示无需重复添加。
 */
public class DownloadRejectedRunnable implements Runnable {
    public final VideoDownloadItemListener owner;

    public DownloadRejectedRunnable(VideoDownloadItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.owner.activity.context, "下载任务已经增加到队列，无需重复添加", Toast.LENGTH_SHORT).show();
    }
}
