/*
 * Debounced click relay for a settings row: accepted taps are handed to the activity's
 * onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

/**
 * Any rule about which taps count, such as the repeat-tap window, lives in
 * DebouncingOnClickListener, not in this subclass.
 */
public class UserSettingQqRowClickListener extends DebouncingOnClickListener {
    private final UserSettingActivity_ViewBinding binding;
    private final UserSettingActivity activity;

    public UserSettingQqRowClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the clicked view unchanged to the activity's onViewClicked.
     */
    @Override
    public void doClick(View view) {
        // The call goes through the stored activity reference, so the activity must outlive the
        // bound view's click handling.
        this.activity.onViewClicked(view);
    }
}
