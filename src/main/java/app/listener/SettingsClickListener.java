/*
 * Opens SettingActivity from the mine fragment, passing the user data stored under "USER_DATA" as
 * the "UserData" extra.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.model.PersonalBean;

import prefs.SpUtils;

/**
 * 设置
 */
public class SettingsClickListener implements View.OnClickListener {

    public final MineFragment fragment;

    public SettingsClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.mContext, SettingActivity.class);

        // The stored object is cast to PersonalBean; an object of another type under that key
        // would throw ClassCastException here.
        PersonalBean userData = (PersonalBean) SpUtils.getObject(fragment.mContext, "USER_DATA");
        intent.putExtra("UserData", userData);
        // Because the activity is started for a result, the fragment's onActivityResult receives
        // request code 4100 when the settings screen finishes.
        fragment.startActivityForResult(intent, 4100);
    }
}
