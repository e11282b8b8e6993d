/*
 * Click handler holding one MineFragment; each click calls that fragment's invokeShowWechatDialog,
 * and nothing else is read or changed here.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class MineCustomServiceClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineCustomServiceClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // Calls invokeShowWechatDialog, the same action as MineActionClickListener.
        fragment.invokeShowWechatDialog();
    }
}
