/*
 * Shows the queued-download toast for BitrateItemClick, using the adapter context it reaches
 * through the click's parent chain.
 */
package app.ui;

import android.widget.Toast;

public class DownloadQueuedToast implements Runnable {
    public final BitrateItemClick owner;

    public DownloadQueuedToast(BitrateItemClick bitrateItemClick) {
        this.owner = bitrateItemClick;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.parent.parent.adapter.context, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();
    }
}
