/*
 * Debounced click handler for the QQ-binding row. Each accepted click goes to
 * UserSettingActivity.onViewClicked, where the clicked view decides what happens. Rapid repeat
 * clicks are dropped by DebouncingOnClickListener before doClick runs.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 个人资料的点击事件处理
 */

public class UserSettingBindQqClickListener extends DebouncingOnClickListener {
    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;
    public UserSettingBindQqClickListener(UserSettingActivity_ViewBinding userSettingActivity_viewBinding, UserSettingActivity userSettingActivity) {
        this.binding=userSettingActivity_viewBinding;
        this.activity=userSettingActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
