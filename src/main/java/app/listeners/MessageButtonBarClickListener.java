/*
 * ButterKnife click listener for MessageActivity's button bar. As a DebouncingOnClickListener, it
 * ignores further clicks until the main thread has handled the current one, then passes the tapped
 * view on. The binding reference is kept alongside the activity.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

/**
 * 点击时委托给 MessageActivity.onClick。
 */
public class MessageButtonBarClickListener extends DebouncingOnClickListener {

    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;

    public MessageButtonBarClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
