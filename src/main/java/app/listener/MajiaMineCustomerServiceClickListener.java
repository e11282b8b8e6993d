/*
 * Click handler that passes the fragment it was built with to
 * MajiaMineFragment.showAccountDialogFor on each click; it holds no other state.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

/**
 * Opens the account dialog for this fragment.
 */
public class MajiaMineCustomerServiceClickListener implements View.OnClickListener {

    public final MajiaMineFragment fragment;

    public MajiaMineCustomerServiceClickListener(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MajiaMineFragment.showAccountDialogFor(fragment);
    }
}
