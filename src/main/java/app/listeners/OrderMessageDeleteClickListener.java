/*
 * Wires a debounced click on the order message screen to the activity: each click that Butter
 * Knife's DebouncingOnClickListener lets through reaches doClick, which hands the view to
 * OrderMessageActivity.onClick, where the actual handling lives.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity_ViewBinding;

public class OrderMessageDeleteClickListener extends DebouncingOnClickListener {
    /**
     * Both references are set once in the constructor and never reassigned; only the activity is
     * used when a click arrives.
     */
    public final OrderMessageActivity_ViewBinding binding;
    public final OrderMessageActivity activity;
    public OrderMessageDeleteClickListener(OrderMessageActivity_ViewBinding binding, OrderMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the clicked view to the activity's onClick, so dispatching on the view happens
     * there.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
