/*
 * Hands each click accepted by the debouncing base class to MessageActivity.onClick; the binding
 * reference is kept but not read here, so behaviour depends entirely on the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click wrapper whose doClick hands the clicked view to the activity's onClick.
 */
public class MessageSelectAllClickListener extends DebouncingOnClickListener {
    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;

    public MessageSelectAllClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The activity receives the same view object that was clicked, so it can tell which
        // control fired.
        activity.onClick(p0);
    }
}
