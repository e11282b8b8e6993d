/*
 * Debounced click listener on the order message screen that hands each accepted click to the
 * activity's own onClick, so the activity decides what to do from the view.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OrderMessageEditClickListener extends DebouncingOnClickListener {
    public final OrderMessageActivity_ViewBinding binding;
    public final OrderMessageActivity activity;

    public OrderMessageEditClickListener(OrderMessageActivity_ViewBinding orderMessageActivity_viewBinding, OrderMessageActivity orderMessageActivity) {
        binding = orderMessageActivity_viewBinding;
        activity = orderMessageActivity;
    }

    /**
     * The butterknife base calls doClick only for clicks it does not debounce, so rapid repeat
     * taps reach the activity once.
     */
    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
