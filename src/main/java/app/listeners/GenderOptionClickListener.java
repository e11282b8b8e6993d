/*
 * Every click applies the same fixed state, whichever view was tapped. It marks the woman icon
 * checked and the man icon unchecked, then sends gender "0" to UserSettingActivity.updateGender.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * 性别选择监听器
 */
public class GenderOptionClickListener implements View.OnClickListener {
    public final UserSettingActivity userSettingActivity;
    /**
     * Set to the unchecked man icon on every click.
     */
    public final ImageView firstOptionView;
    /**
     * Set to the checked woman icon on every click.
     */
    public final ImageView secondOptionView;

    public GenderOptionClickListener(UserSettingActivity userSettingActivity,
                                    ImageView firstOptionView, ImageView secondOptionView) {
        this.userSettingActivity = userSettingActivity;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
    }

    @Override
    public void onClick(View view) {
        firstOptionView.setImageResource(R.mipmap.icon_sexset_man_uncheck);
        secondOptionView.setImageResource(R.mipmap.icon_sexset_woman_checked);
        // The image swap happens before the update call, so the icons change even if the update
        // later fails.
        UserSettingActivity.updateGender(userSettingActivity, "0");
    }
}
