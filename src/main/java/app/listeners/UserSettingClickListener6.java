package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

public class UserSettingClickListener6 extends H.b_2 {
    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;
    public UserSettingClickListener6(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * Forwards to UserSettingActivity.onViewClicked with the clicked view, which the activity uses
     * to tell buttons apart.
     */
    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
