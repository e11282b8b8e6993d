/*
 * Forwards clicks to MessageDetailActivity.onClick. Because the class extends
 * DebouncingOnClickListener, clicks that arrive before the debounce resets are dropped before
 * doClick runs.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageDetailActivity;
import com.valrira.hpcalligraphy.activity.MessageDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MessageDetailClickListener extends DebouncingOnClickListener {
    public final MessageDetailActivity_ViewBinding binding;
    public final MessageDetailActivity activity;

    public MessageDetailClickListener(MessageDetailActivity_ViewBinding binding, MessageDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
