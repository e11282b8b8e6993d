/*
 * Debounced click handler that hands each accepted click on its bound view to the settings
 * activity's shared onViewClicked handler.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

/**
 * 个人信息点击监听
 */
public class UserSettingBindWeiboClickListener extends DebouncingOnClickListener {

    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;

    public UserSettingBindWeiboClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener keeps its enabled flag static, so one accepted click
     * briefly blocks clicks on every debounced view until the main thread re-enables them.
     */
    @Override
    public void doClick(View view) {
        // Every click is forwarded unchanged to the activity's onViewClicked together with the
        // original view.
        activity.onViewClicked(view);
    }
}
