/*
 * Click listener for the message screen. It extends the view binding library's debouncing base
 * class and forwards each click that base class lets through to the activity's onClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity_ViewBinding;

public class MessageClickListener extends DebouncingOnClickListener {
    public final MessageActivity activity;
    public final MessageActivity_ViewBinding binding;

    public MessageClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on as is, so the activity's onClick tells the views apart.
        activity.onClick(view);
    }
}
