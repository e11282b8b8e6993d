/*
 * Click handler that opens UserSettingActivity for a result, so the result comes back to the mine
 * fragment under request code 5015.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

public class UserSettingClickListener implements View.OnClickListener {
    public final MajiaMineFragment fragment;

    public UserSettingClickListener(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent toSetting = new Intent(this.fragment.activity, UserSettingActivity.class);
        this.fragment.startActivityForResult(toSetting, 5015);
    }
}
