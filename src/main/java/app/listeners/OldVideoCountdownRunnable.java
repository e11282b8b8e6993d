/*
 * Runs a one-second countdown on the old video detail screen before moving to the next video. Each
 * run decrements the activity's counter, redraws the label and reposts itself on the activity's
 * handler; once the counter drops below zero it plays the video after the current one instead.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class OldVideoCountdownRunnable implements Runnable {
    public final VideoDetailActivityOld activity;

    public OldVideoCountdownRunnable(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoDetailActivityOld.decrementCountdown(activity);
        // Starting from 1, the first run shows 0 and reposts; the next makes it -1 and plays the
        // next video, so the label does show 0.
        if (VideoDetailActivityOld.getCountdown(activity) >= 0) {
            String s = String.format(activity.getString(R.string.text_activity_watch_video_top_bottom_countdown), VideoDetailActivityOld.getCountdown(activity));
            SpannableString ss = new SpannableString(s);
            ForegroundColorSpan span = new ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(activity.context, R.color.highlight));
            // Only the first two characters of the formatted text take the highlight color.
            ss.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            VideoDetailActivityOld.getCountdownText(activity).setText(ss);
            VideoDetailActivityOld.getHandler(activity).postDelayed(this, 1000);
        } else {
            VideoDetailActivityOld.playVideoAt(activity, VideoDetailActivityOld.getCurrentIndex(activity) + 1, false);
        }
    }
}
