/*
 * Click handler, built with MessageActivity's view binding, that passes each click on to the
 * activity's onClick. Because it extends ButterKnife's DebouncingOnClickListener, clicks arrive
 * through doClick, and the base class drops repeated clicks that come in quick succession.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

/**
 * Click listener for MessageActivity UI events.
 * Delegates to MessageActivity.onClick.
 */
public class MessageBindingClickListener extends DebouncingOnClickListener {

    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;

    public MessageBindingClickListener(MessageActivity_ViewBinding binding,
                                        MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
