package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

/**
 * Opens the account dialog for this fragment.
 */
public class MineActionClickListener2 implements View.OnClickListener {

    public final MajiaMineFragment fragment;

    public MineActionClickListener2(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MajiaMineFragment.showAccountDialogFor(fragment);
    }
}
