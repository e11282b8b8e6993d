/*
 * Detects the soft keyboard on the video detail screen on each layout change. It compares the root
 * view's height with the bottom of the visible window frame and stores the result in the
 * activity's keyboard flag.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoLayoutChangeListener implements View.OnLayoutChangeListener {
    private final VideoDetailActivity activity;

    public VideoLayoutChangeListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Rect r = new Rect();
        activity.rootView.getWindowVisibleDisplayFrame(r);
        // For example, root height 1920 with a visible bottom of 1100 gives 820; with a threshold
        // of 200, the keyboard counts as shown.
        int heightDiff = activity.rootView.getHeight() - r.bottom;
        // Returns early when nothing is covered and the flag is already false, so no write is
        // needed.
        if (!VideoDetailActivity.isKeyboardShown(activity) && heightDiff == 0) {
            return;
        }
        if (heightDiff > VideoDetailActivity.getKeyboardThreshold(activity)) { // covered height above the threshold, probably the keyboard
            VideoDetailActivity.setKeyboardShown(activity, true);
        } else {
            VideoDetailActivity.setKeyboardShown(activity, false);
        }
    }
}
