/*
 * Click handler that passes the fragment to CallPermissionHelper.requestCallPhone; the clicked
 * view is not used.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

public class MineShortcutClickListener implements View.OnClickListener {

    public final MajiaMineFragment fragment;

    public MineShortcutClickListener(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CallPermissionHelper.requestCallPhone(fragment);
    }
}
