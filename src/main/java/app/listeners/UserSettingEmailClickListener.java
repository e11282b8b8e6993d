/*
 * Debounced click handler for the email row. doClick is reached only for clicks that
 * DebouncingOnClickListener accepts, and it sends the view on to onViewClicked, which tells rows
 * apart by the clicked view.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Delegates to UserSettingActivity.onViewClicked
 */
public class UserSettingEmailClickListener extends DebouncingOnClickListener {
    private final UserSettingActivity_ViewBinding binding;
    private final UserSettingActivity activity;

    public UserSettingEmailClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) { activity.onViewClicked(view); }
}
