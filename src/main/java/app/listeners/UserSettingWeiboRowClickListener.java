/*
 * Debounced click handler for the Weibo row. DebouncingOnClickListener drops rapid repeat taps,
 * and each accepted click goes with its view to UserSettingActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

public class UserSettingWeiboRowClickListener extends DebouncingOnClickListener {
    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;

    public UserSettingWeiboRowClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
