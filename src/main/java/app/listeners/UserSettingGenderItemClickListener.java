/*
 * Debounced click handler for the gender row. DebouncingOnClickListener drops rapid repeat clicks,
 * and each accepted click goes to UserSettingActivity.onViewClicked with the clicked view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

public class UserSettingGenderItemClickListener extends DebouncingOnClickListener {
    public final UserSettingActivity activity;
    public final UserSettingActivity_ViewBinding binding;

    public UserSettingGenderItemClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
