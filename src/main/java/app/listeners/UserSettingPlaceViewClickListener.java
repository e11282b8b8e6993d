/*
 * Debounced click handler for the place row of the user-settings screen. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick is reached.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * {@link UserSettingActivity_ViewBinding} 使用的点击 listener。
 * 封装对 {@link UserSettingActivity#onViewClicked(View)} 的调用。
 */
public class UserSettingPlaceViewClickListener extends DebouncingOnClickListener {

    private final UserSettingActivity_ViewBinding binding;
    private final UserSettingActivity activity;

    public UserSettingPlaceViewClickListener(UserSettingActivity_ViewBinding binding,
                                         UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One shared activity method handles every settings row, so the clicked view is what tells
        // this row apart from the others.
        activity.onViewClicked(view);
    }
}
