package app.listeners;

import android.view.View;

import click.DebouncedClickListener;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

/**
 * Forwards the click to activity.onClick. Any filtering of repeated taps is left to the base
 * class.
 */
public class MessageClickListener extends DebouncedClickListener {
    public final MessageActivity activity;
    public final MessageActivity_ViewBinding binding;

    public MessageClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        activity.onClick(view);
    }
}
