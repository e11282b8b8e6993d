/*
 * Debounced click handler for the WeChat-binding row on the user-settings screen.
 * DebouncingOnClickListener filters out rapid repeat taps and calls doClick only for accepted
 * clicks.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

/**
 * ================================================
 * 用户设置页面点击监听器
 * ================================================
 */
public class UserSettingBindWechatClickListener extends DebouncingOnClickListener {

    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;

    public UserSettingBindWechatClickListener(UserSettingActivity_ViewBinding binding,
                                      UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity's onViewClicked handles many settings rows, so it tells them apart by the
        // view passed in here.
        activity.onViewClicked(v);
    }
}
