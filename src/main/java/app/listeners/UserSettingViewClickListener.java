/*
 * Forwards clicks on user setting views to the activity's onViewClicked, passing the clicked view
 * along. The ButterKnife debouncing base drops further clicks that arrive in quick succession.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

public class UserSettingViewClickListener extends DebouncingOnClickListener {

    public final UserSettingActivity_ViewBinding castTarget;
    public final UserSettingActivity activity;

    public UserSettingViewClickListener(UserSettingActivity_ViewBinding castTarget, UserSettingActivity activity) {
        this.castTarget = castTarget;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
