/*
 * Click handler that starts WalletActivity from the fragment's context, with no extras and no
 * result expected; the clicked view is not used.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WalletActivity;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

public class OpenWalletClickListener implements View.OnClickListener {

    public final MajiaMineFragment fragment;

    public OpenWalletClickListener(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, WalletActivity.class);
        fragment.startActivity(intent);
    }
}
