/*
 * Dismisses the owning fragment's account dialog on any click, fetched through the fragment's
 * static getAccountDialog accessor.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

public class AccountDialogCancelListener implements View.OnClickListener {
    public final MajiaMineFragment owner;

    public AccountDialogCancelListener(MajiaMineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MajiaMineFragment.getAccountDialog(owner).dismiss();
    }
}
