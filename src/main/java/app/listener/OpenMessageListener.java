/*
 * On click, records the "personal_coupon" analytics event for the fragment's activity, then starts
 * MessageActivity for a result with request code 4200, which the fragment can match when the
 * activity returns.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

public class OpenMessageListener implements View.OnClickListener {

    public final MineFragment fragment;

    public OpenMessageListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(this.fragment.getActivity(), "personal_coupon");
        Intent intent = new Intent(this.fragment.getActivity(), MessageActivity.class);
        MineFragment fragment = this.fragment;
        fragment.startActivityForResult(intent, 4200);
    }
}
