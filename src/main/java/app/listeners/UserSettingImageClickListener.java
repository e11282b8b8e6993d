/*
 * Click handler for the male option of the gender setting, pairing the image it marks as checked
 * with the one it clears.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;

public class UserSettingImageClickListener implements View.OnClickListener {

    public final UserSettingActivity activity;
    public final ImageView two;
    public final ImageView one;

    /**
     * The first ImageView becomes one, shown checked on click; the second becomes two, shown
     * unchecked.
     */
    public UserSettingImageClickListener(UserSettingActivity userSettingActivity, ImageView imageView, ImageView imageView2) {
        activity = userSettingActivity;
        one = imageView;
        two = imageView2;
    }

    @Override
    public void onClick(View view) {
        // Swaps both images to the resources for this choice, then stores the gender value "1"
        // through the activity.
        one.setImageResource(R.mipmap.icon_sexset_man_checked);
        two.setImageResource(R.mipmap.icon_sexset_woman_uncheck);
        UserSettingActivity.updateGender(activity, "1");
    }
}
