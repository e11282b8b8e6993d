/*
 * Routes debounced clicks on the message detail screen to MessageDetailActivity.onClick, which
 * picks the action from the clicked view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.MessageDetailActivity;
import com.valrira.hpcalligraphy.activity.MessageDetailActivity_ViewBinding;

/**
 * Forwards debounced clicks to MessageDetailActivity.onClick. binding is kept but not read here.
 */
public class MessageDetailContentClickListener extends DebouncingOnClickListener {
    private final MessageDetailActivity_ViewBinding binding;
    private final MessageDetailActivity activity;

    public MessageDetailContentClickListener(MessageDetailActivity_ViewBinding binding, MessageDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed on unchanged; repeat clicks filtered out by the debouncing base class
        // never arrive here.
        activity.onClick(p0);
    }
}
