/*
 * Tracks an upload's progress for SubmitFeedActivity. Each callback logs the byte counts and sets
 * the progress bar to a percentage. When done is reported, it hands itself to a ViewSwitchRunnable
 * run on the UI thread, which can reach the bar, layout and image view held here.
 */
package app.listeners;

import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.obvimex.libhttp.progress.ProgressRequestListener;

    public class SubmitFeedProgressListener implements ProgressRequestListener {
        public final SubmitFeedActivity activity;
        public final ProgressBar progressBar;
        public final RelativeLayout layout;
        public final ImageView imageView;
        public SubmitFeedProgressListener(SubmitFeedActivity activity, ProgressBar progressBar, RelativeLayout layout, ImageView imageView) {
            this.activity = activity;
            this.progressBar = progressBar;
            this.layout = layout;
            this.imageView = imageView;
        }
        @Override
        public void onRequestProgress(long byteWrited, long contentLength, boolean done) {
            Log.e("TAG", byteWrited + "/" + contentLength + (done ? "已完成" : "上传中"));
            // The division is done in float, e.g. 512 of 2048 bytes gives 25; plain long division
            // would give 0 until the upload completes.
            progressBar.setProgress((int) (byteWrited / (float) contentLength * 100));
            if (done) {
                activity.runOnUiThread(new ViewSwitchRunnable(this));
            }
        }
    }
