/*
 * Applies the download messages sent by DownloadProgressListener to the adapter's notification
 * view, then reposts the notification under its one id. A progress message shows the title and a
 * percentage; success fills the bar, shows a toast and refreshes the list; failure resets the bar
 * to zero. Because this is a Handler, the updates run on the looper it is bound to.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;

public class DownloadProgressHandler extends Handler {
    private final MylistViewVideoAdapter adapter;

    public DownloadProgressHandler(MylistViewVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // All three kinds of message carry the video title under "title".
        String title = msg.getData().getString("title");
        // The what codes match DownloadProgressListener.
        switch (msg.what) {
            case MylistViewVideoAdapter.REFRESH_PROGRESS:
                long progress = msg.getData().getLong("current");
                long total = msg.getData().getLong("total");
                // The percent is computed in whole numbers, multiplying before dividing; for
                // example 512 of 2048 gives 51200 / 2048 = 25.
                long percent = progress * 100 / total;
                adapter.contentView.setTextViewText(R.id.tv_title_notification, title);
                adapter.contentView.setTextViewText(R.id.tv_percent_notification, percent + "%");
                // The bar takes the percent out of 100, the same value shown in the text.
                adapter.contentView.setProgressBar(R.id.progress_notification, 100, (int) percent, false);
                adapter.nm.notify(MylistViewVideoAdapter.NOTIFICATION_ID, adapter.notify);
                break;
            case MylistViewVideoAdapter.SUCCESS:
                adapter.contentView.setTextViewText(R.id.tv_title_notification, "《" + title + "》下载成功");
                adapter.contentView.setTextViewText(R.id.tv_percent_notification, "100%");
                adapter.contentView.setProgressBar(R.id.progress_notification, 100, 100, false);
                adapter.nm.notify(MylistViewVideoAdapter.NOTIFICATION_ID, adapter.notify);

                Toast.makeText(adapter.context, "下载成功", Toast.LENGTH_SHORT).show();
                // Rebinds the list so that rows can reflect the finished download.
                adapter.notifyDataSetChanged();
                break;
            case MylistViewVideoAdapter.FAILURE:
                adapter.contentView.setTextViewText(R.id.tv_title_notification, "《" + title + "》下载失败");
                adapter.contentView.setTextViewText(R.id.tv_percent_notification, "0%");
                adapter.contentView.setProgressBar(R.id.progress_notification, 100, 0, false);
                adapter.nm.notify(MylistViewVideoAdapter.NOTIFICATION_ID, adapter.notify);
        }
    }
}
