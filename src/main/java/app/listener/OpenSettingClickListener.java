/*
 * Starts SettingActivity for a result with request code 4100, so the result comes back to this
 * fragment's onActivityResult under that code.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

public class OpenSettingClickListener implements View.OnClickListener {

    public final MajiaMineFragment fragment;

    public OpenSettingClickListener(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.startActivityForResult(intent, 4100);
    }
}
