/*
 * Forwards a click on the bound view to MineFragment's static invokeRequestCamera for the fragment
 * it was built with, adding no logic of its own.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class MineHeaderClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineHeaderClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MineFragment.invokeRequestCamera(fragment);
    }
}
