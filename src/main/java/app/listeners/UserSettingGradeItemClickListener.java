/*
 * Debounced click handler for the grade row. Accepted clicks are passed with their view to the
 * activity's shared onViewClicked, and DebouncingOnClickListener ignores rapid repeats.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserSettingGradeItemClickListener extends DebouncingOnClickListener {
    private final UserSettingActivity_ViewBinding binding;
    private final UserSettingActivity activity;

    public UserSettingGradeItemClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
