/*
 * Forwards a click on a feedback entry's first image to the adapter's imageClickListener, with the
 * list given at construction and index 0.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvFeedbackAdapter;

import java.util.List;

public class FeedbackTab0ClickListener implements View.OnClickListener {
    private final RvFeedbackAdapter adapter;
    private final List items;

    public FeedbackTab0ClickListener(RvFeedbackAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // If no imageClickListener is set, the click does nothing.
        if (adapter.imageClickListener != null) {
            adapter.imageClickListener.onImageClick(items, 0);
        }
    }
}
