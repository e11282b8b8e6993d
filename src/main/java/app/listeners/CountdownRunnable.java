/*
 * Drives a once-per-second countdown on the video detail screen. Each run lowers the activity's
 * counter, shows the remaining seconds with the first two characters of the tip coloured, and
 * reposts itself on the activity's handler. Once the counter drops below zero, it selects and
 * switches to the next catalogue entry instead of reposting.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * VideoDetail activity自动播放下一集的倒计时Runnable。
 */
public class CountdownRunnable implements Runnable {

    public final VideoDetailActivity activity;

    public CountdownRunnable(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoDetailActivity.decrementCountdown(activity);
        // The decrement comes first, so with a counter of 3 the runs show 2, 1 and 0, and the
        // fourth run, reaching -1, switches videos.
        if (VideoDetailActivity.getCountdown(activity) >= 0) {
            String timeStr = String.format(activity.getString(R.string.auto_jump_tip),
                    VideoDetailActivity.getCountdown(activity));
            SpannableString spanString = new SpannableString(timeStr);
            ForegroundColorSpan span = new ForegroundColorSpan(
                    ContextCompat.getColor(activity.context, R.color.color_help));
            // The span covers indices 0 up to 2 exclusive, so the formatted tip must be at least
            // two characters long.
            spanString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            activity.tvWaiteTime.setText(spanString);
            VideoDetailActivity.getHandler(activity).postDelayed(this, 1000);
        } else {
            // Highlights the next index in the catalogue adapter before switching to it; nothing
            // is reposted here, so the countdown loop ends.
            VideoDetailActivity.getCatalogAdapter(activity)
                    .setSelectionId(VideoDetailActivity.getCurrentIndex(activity) + 1);
            VideoDetailActivity.switchVideoFor(activity,
                    VideoDetailActivity.getCurrentIndex(activity) + 1, false);
        }
    }
}
