/*
 * Extends Butter Knife's debouncing listener, so rapid repeated taps collapse into one doClick
 * call. That call passes the tapped view on to OrderMessageActivity.onClick, which picks the
 * action.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity_ViewBinding;

public class OrderMessageMarkReadClickListener extends DebouncingOnClickListener {
    public final OrderMessageActivity_ViewBinding binding;
    public final OrderMessageActivity activity;
    /**
     * The binding and activity given here are kept as final fields for the listener's lifetime.
     */
    public OrderMessageMarkReadClickListener(OrderMessageActivity_ViewBinding binding, OrderMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * Forwards to OrderMessageActivity.onClick with the clicked view, which the activity uses to
     * tell views apart.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
