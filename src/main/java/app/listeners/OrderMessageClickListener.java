package app.listeners;

import android.view.View;

import app.ui.DebouncedClickListener;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity_ViewBinding;

/**
 * Only clicks that DebouncedClickListener lets through reach the activity's onClick, with the
 * clicked view passed unchanged.
 */
public class OrderMessageClickListener extends DebouncedClickListener {
    public final OrderMessageActivity_ViewBinding binding;
    public final OrderMessageActivity activity;

    public OrderMessageClickListener(OrderMessageActivity_ViewBinding binding, OrderMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.onClick(view);
    }
}
