package app.listeners;

import android.view.View;

import app.binding.DebouncedClickListener;

import com.valrira.hpcalligraphy.activity.FirstGuideActivity;
import com.valrira.hpcalligraphy.activity.FirstGuideActivity_ViewBinding;

/**
 * Forwards clicks that pass the base class's debounce to the activity's onViewClicked.
 */
public class FirstGuideClickListener extends DebouncedClickListener {
    public final FirstGuideActivity_ViewBinding binding;
    public final FirstGuideActivity activity;

    public FirstGuideClickListener(FirstGuideActivity_ViewBinding binding, FirstGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        activity.onViewClicked();
    }
}
