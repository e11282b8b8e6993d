/*
 * Click listener that logs the "personal_waitpay" analytics event and then opens OrderActivity
 * with the string extra "type" set to "0".
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OrderActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

/*
 * 待付款点击跳转 Listener
 */
public class WaitPayClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public WaitPayClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(fragment.context, "personal_waitpay");
        Intent intent = new Intent(fragment.context, OrderActivity.class);
        Bundle bundle = new Bundle();
        // The type is passed as a String, not an int, so OrderActivity must read it with
        // getString.
        bundle.putString("type", "0");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
