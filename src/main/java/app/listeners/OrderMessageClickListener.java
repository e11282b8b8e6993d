/*
 * Debounced click listener that forwards clicks to the order message activity's onClick; the
 * ButterKnife base class drops rapid repeat taps before doClick is reached.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity_ViewBinding;

public class OrderMessageClickListener extends DebouncingOnClickListener {
    public final OrderMessageActivity_ViewBinding binding;
    public final OrderMessageActivity activity;

    public OrderMessageClickListener(OrderMessageActivity_ViewBinding binding, OrderMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so the activity's onClick decides what to do from
        // which view was tapped.
        this.activity.onClick(view);
    }
}
