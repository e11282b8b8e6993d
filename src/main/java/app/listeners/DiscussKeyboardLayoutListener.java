/*
 * Infers whether the soft keyboard is shown from changes in the bottom edge of a layout in
 * DiscussDetailActivity. When the keyboard closes, it may reveal the face panel and, if the input
 * is empty, reset the reply target and hint.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

public class DiscussKeyboardLayoutListener implements View.OnLayoutChangeListener {

    private final DiscussDetailActivity activity;

    public DiscussKeyboardLayoutListener(DiscussDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        // A zero bottom edge, as on a first layout, gives no usable difference, so the change is
        // ignored.
        if (oldBottom == 0 || bottom == 0)
            return;
        int heightDifference = bottom - oldBottom;
        // The threshold is getItemWidth. With bottom going from 1000 to 1800 and a threshold of
        // 300, the difference is 800, which exceeds it, so the keyboard counts as hidden.
        if (heightDifference > DiscussDetailActivity.getItemWidth(activity)) {
            DiscussDetailActivity.setKeyboardShown(activity, false);
            // The isLoadingMore flag is used as a one-shot request to show the face panel once the
            // keyboard has closed, and it is cleared after use.
            if (DiscussDetailActivity.isLoadingMore(activity)) {
                activity.llFaceContainer.setVisibility(View.VISIBLE);
                DiscussDetailActivity.setLoadingMore(activity, false);
            }

            // The reply target is reset only when the face panel is hidden and the trimmed input
            // is empty, so a draft reply keeps its target.
            if (activity.llFaceContainer.getVisibility() == View.GONE && TextUtils.isEmpty(activity.etDiscuss.getText().toString().trim())) {
                activity.etDiscuss.setHintTextColor(ContextCompat.getColor(activity.context, R.color.lightgrey));
                activity.etDiscuss.setHint(activity.getString(R.string.mazhiku));
                DiscussDetailActivity.setReplyToId(activity, null);
                DiscussDetailActivity.setReplyHint(activity, null);
            }
        } else if (Math.abs(heightDifference) > DiscussDetailActivity.getItemWidth(activity)) {
            DiscussDetailActivity.setKeyboardShown(activity, true);
        }
    }
}
