/*
 * Logs the personal_rank analytics event through MobclickAgent, then starts RankActivity from the
 * MineFragment's activity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RankActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

public class RankClickListener implements android.view.View.OnClickListener {
    public final MineFragment fragment;
    public RankClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // The event is sent before the activity starts, so it is recorded on every click.
        MobclickAgent.onEvent(fragment.getActivity(), "personal_rank");
        Intent intent = new Intent(fragment.getActivity(), RankActivity.class);
        fragment.startActivity(intent);
    }
}
