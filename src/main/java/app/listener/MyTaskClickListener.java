/*
 * Records the personal_task analytics event through MobclickAgent, then opens MyTaskActivity for a
 * result.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyTaskActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

public class MyTaskClickListener implements android.view.View.OnClickListener {
    public final MineFragment fragment;

    public MyTaskClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(fragment.getActivity(), "personal_task");
        Intent intent = new Intent(fragment.getActivity(), MyTaskActivity.class);
        // 5019 is the request code, which the fragment's onActivityResult receives back when
        // MyTaskActivity finishes.
        fragment.startActivityForResult(intent, 5019);
    }
}
