/*
 * Sends each debounced tap on its bound view to the settings activity's onViewClicked, where the
 * actual setting change is chosen.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

/**
 * Like the other settings relays, this class adds no logic beyond forwarding; it exists so the
 * binding can attach a debounced listener.
 */
public class UserSettingSchoolClickListener extends DebouncingOnClickListener {
    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;
    public UserSettingSchoolClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * Forwards to UserSettingActivity.onViewClicked with the clicked view, which the activity uses
     * to tell buttons apart.
     */
    @Override
    public void doClick(View view) {
        // The clicked view is not copied or replaced, so identity checks such as comparing view
        // ids in the activity keep working.
        activity.onViewClicked(view);
    }
}
