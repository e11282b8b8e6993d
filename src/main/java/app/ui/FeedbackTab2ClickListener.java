/*
 * Forwards a tap on a feedback entry's third image to the adapter's imageClickListener. It passes
 * the list given at construction together with index 2, so the listener receives both the whole
 * set and which one was tapped.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvFeedbackAdapter;

import java.util.List;

public class FeedbackTab2ClickListener implements View.OnClickListener {
    private final RvFeedbackAdapter adapter;
    private final List items;

    public FeedbackTab2ClickListener(RvFeedbackAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored when imageClickListener is not set.
        // Index 2 is passed.
        if (adapter.imageClickListener != null) {
            adapter.imageClickListener.onImageClick(items, 2);
        }
    }
}
