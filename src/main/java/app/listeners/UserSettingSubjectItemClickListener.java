/*
 * Forwards debounced taps on its bound view to the settings activity's shared onViewClicked
 * handler.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on a settings view to the activity's shared onViewClicked handler.
 */
public class UserSettingSubjectItemClickListener extends DebouncingOnClickListener {
    private final UserSettingActivity_ViewBinding binding;
    private final UserSettingActivity activity;

    public UserSettingSubjectItemClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Any per-view branching happens in the activity.
        activity.onViewClicked(view);
    }

}
