/*
 * Watches a view's layout changes and reacts when its bottom edge moves by more than a threshold.
 * A large drop pauses auto play and brings the end of the discussion list into view. A large rise
 * turns auto play back on and clears focus from the discussion input. If the network prompt flag
 * is set, it also clears that flag and scrolls the list to its last item.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveLayoutChangeListener implements View.OnLayoutChangeListener {
    public final LiveCourseCenterActivity activity;

    public LiveLayoutChangeListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be non-zero, which skips a first layout. The threshold is the
        // activity's third-screen-width value: with a threshold of 360, a bottom falling from 1920
        // to 1100 is a drop of 820 and takes this branch.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > LiveCourseCenterActivity.getThirdScreenWidth(activity))) {
            LiveCourseCenterActivity.setAutoPlayEnabled(activity, false);
            // With a single item, the list scrolls by the first child's bottom, or by 0 if there
            // is no child. Otherwise it scrolls to the last index.
            if (LiveCourseCenterActivity.getDiscussAdapter(activity).getItems().size() == 1) {
                int dy = LiveCourseCenterActivity.getDiscussRecycler(activity).getChildAt(0) != null ? LiveCourseCenterActivity.getDiscussRecycler(activity).getChildAt(0).getBottom() : 0;
                LiveCourseCenterActivity.getDiscussRecycler(activity).scrollBy(0, dy);
            } else {
                LiveCourseCenterActivity.getDiscussRecycler(activity).scrollToPosition(LiveCourseCenterActivity.getDiscussAdapter(activity).getItems().size() - 1);
            }
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > LiveCourseCenterActivity.getThirdScreenWidth(activity))) {
            LiveCourseCenterActivity.setAutoPlayEnabled(activity, true);
            activity.etDiscuss.clearFocus();
            // The flag is reset here, so the jump to the last item happens once each time the flag
            // is set.
            if (LiveCourseCenterActivity.isNetworkPrompted(activity)) {
                LiveCourseCenterActivity.setNetworkPrompted(activity, false);
                LiveCourseCenterActivity.getDiscussRecycler(activity).scrollToPosition(LiveCourseCenterActivity.getDiscussAdapter(activity).getItems().size() - 1);
            }
        }
    }
}
