/*
 * Click listener that starts WalletActivity from the MineFragment's context, with no extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WalletActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

/*
 * 我的钱包点击跳转 Listener
 */
public class WalletClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public WalletClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, WalletActivity.class);
        fragment.startActivity(intent);
    }
}
