/*
 * Routes clicks through Butterknife's DebouncingOnClickListener, which drops rapid repeat clicks
 * before doClick, and hands each accepted click to MessageActivity.onClick with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MessageViewClickListener extends DebouncingOnClickListener {
    private final MessageActivity_ViewBinding binding;
    private final MessageActivity activity;

    public MessageViewClickListener(MessageActivity_ViewBinding view, MessageActivity activity) {
        this.binding = view;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
