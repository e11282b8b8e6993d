/*
 * Click handler for an action in the mine fragment; it delegates to the fragment's
 * invokeShowWechatDialog and keeps no state.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class MineActionClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineActionClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // Calls invokeShowWechatDialog, the same action as MineCustomServiceClickListener.
        fragment.invokeShowWechatDialog();
    }
}
