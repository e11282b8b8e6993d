package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class MineRefreshClickListener2 implements View.OnClickListener {
    public final MineFragment fragment;

    public MineRefreshClickListener2(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clicking starts joining a class through the fragment.
     */
    @Override
    public void onClick(View v) {
        MineFragment.invokeJoinClass(fragment);
    }
}
