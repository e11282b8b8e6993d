/*
 * Click listener that logs the "personal_mymedal" analytics event and then starts MedalActivity
 * from the MineFragment.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MedalActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

/*
 * 我的勋章点击跳转 Listener
 */
public class MedalClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MedalClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The event is logged before the activity starts, so it is recorded on every click.
        MobclickAgent.onEvent(fragment.getActivity(), "personal_mymedal");
        Intent intent = new Intent(fragment.getActivity(), MedalActivity.class);
        fragment.startActivity(intent);
    }

}
