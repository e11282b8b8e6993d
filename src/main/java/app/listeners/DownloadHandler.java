/*
 * Updates the downloading list's rows from messages that carry a row position in arg1 and a status
 * code in what. Code 1 reports progress, code 2 moves a finished item from the downloading store
 * to the finished store, and code 3 puts a row back to its idle state. The adapter's parallel
 * lists of progress bars, buttons, status views and paused flags are all indexed by the same
 * position.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.DownloadListActivity.DownloadingListAdapter;

public class DownloadHandler extends Handler {
    public final DownloadingListAdapter adapter;

    public DownloadHandler(DownloadingListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        int position = msg.arg1;
        switch (msg.what) {
            case 1:
                Log.i("size", "" + adapter.progressBars.size());
                Log.i("position", "" + position);
                long downloaded = msg.getData().getLong("downloaded");
                long total = msg.getData().getLong("total");
                // Multiplying before dividing keeps integer precision; for example, 512 downloaded
                // of 2048 gives 100*512/2048 = 25. A total of 0 throws ArithmeticException.
                long downloadProgress = (100 * downloaded / total);
                // Only progressBars is bounds-checked, yet buttons, pausedFlags and statusViews
                // are read at the same index, so they must be at least as long.
                if (position < adapter.progressBars.size()) {
                    ProgressBar pb = adapter.progressBars.get(position);
                    pb.setProgress((int) downloadProgress);
                    Button btn = adapter.buttons.get(position);
                    btn.setEnabled(true);
                    btn.setText("暂停");
                    // While progress arrives, the flag is true and the button offers 暂停 (pause).
                    adapter.pausedFlags.set(position, true);
                    adapter.statusViews.get(position).setText(downloadProgress + "%");
                }
                break;
            case 2:
                if (position < DownloadListActivity.getDownloadingItems(adapter.activity).size()) {
                    // The same position indexes the activity's downloading items, so the item is
                    // removed from the downloading store before it is inserted as finished.
                    DownloadListActivity.getDownloadManager(adapter.activity).deleteDownloading(DownloadListActivity.getDownloadingItems(adapter.activity).get(position));
                    DownloadListActivity.getDownloadManager(adapter.activity).insertFinished(DownloadListActivity.getDownloadingItems(adapter.activity).get(position));  //首先移除任务然后执行
                }
                // The refresh runs even when the position is past the item list.
                DownloadListActivity.triggerRefresh(adapter.activity);
                // The button reset is skipped if the position is past the button list.
                if (position < adapter.buttons.size()) {
                    Button btn = adapter.buttons.get(position);
                    btn.setEnabled(true);
                    btn.setText("开始");
                }
                if (position < adapter.pausedFlags.size())
                    adapter.pausedFlags.set(position, false);
                break;
            // Resets the button and flag exactly as case 2 does, but leaves the stores and the
            // list untouched.
            case 3:
                if (position < adapter.buttons.size()) {
                    Button btn1 = adapter.buttons.get(position);
                    btn1.setEnabled(true);
                    btn1.setText("开始");
                }
                if (position < adapter.pausedFlags.size())
                    adapter.pausedFlags.set(position, false);
                break;
            default:
                break;
        }
    }
}
