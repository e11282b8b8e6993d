package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class MineRefreshClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineRefreshClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // Calls invokeShowWechatDialog, the same action as MineActionClickListener.
        fragment.invokeShowWechatDialog();
    }
}
