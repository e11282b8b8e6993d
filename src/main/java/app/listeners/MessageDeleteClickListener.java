/*
 * Passes each debounced click straight to MessageActivity.onClick, so the activity decides what
 * the clicked view does; the binding field is stored but not read here.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to MessageActivity.onClick, which receives the clicked view.
 */
public class MessageDeleteClickListener extends DebouncingOnClickListener {
    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;

    public MessageDeleteClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that the debouncing base class lets through reach this call.
        activity.onClick(view);
    }
}
