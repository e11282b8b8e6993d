/*
 * Handles a tap on the avatar in MineFragment by recording an analytics event and opening
 * UserSettingActivity through the fragment.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 点击头像触发的事件。
 */
public class AvatarClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final MineFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public AvatarClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //友盟统计点击事件
        MobclickAgent.onEvent(fragment.context, "personal_avatar");
        Intent intent = new Intent(fragment.context, UserSettingActivity.class);
        // Starting the activity from the fragment, not from its context, sends the result back to
        // MineFragment's own onActivityResult under request code 5015.
        fragment.startActivityForResult(intent, 5015);
    }
}
