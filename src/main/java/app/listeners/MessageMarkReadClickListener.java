/*
 * Forwards debounced clicks to MessageActivity.onClick together with the clicked view; the stored
 * binding is not read, and all handling lives in the activity.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

/**
 * Debounced click handler that forwards the view to the message screen's own onClick.
 */
public class MessageMarkReadClickListener extends DebouncingOnClickListener {
    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;

    public MessageMarkReadClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only clicks accepted by the debouncing base class get here.
        activity.onClick(v);
    }
}
