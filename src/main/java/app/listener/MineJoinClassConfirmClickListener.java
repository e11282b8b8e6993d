/*
 * Each click passes the stored MineFragment to the static MineFragment.invokeJoinClass; the
 * listener makes no checks and keeps no state of its own.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class MineJoinClassConfirmClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineJoinClassConfirmClickListener(MineFragment fragment) {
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
