/*
 * Shows a short toast through the download item listener's activity context, telling the user the
 * download is already queued.
 */
package app.listeners;

import android.widget.Toast;

public class DownloadQueueToast implements Runnable {
    public final VideoDownloadItemListener holder;
    public DownloadQueueToast(VideoDownloadItemListener holder) { this.holder = holder; }
    @Override public void run() { Toast.makeText(holder.owner.activity.context, "下载任务已经增加到队列，无需重复添加", Toast.LENGTH_SHORT).show(); }
}
