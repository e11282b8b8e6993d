/*
 * Switches the register form's visibility icon between its on and off glyphs and colors, driven by
 * the fragment's isEnable flag.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.R;

/**
 * 密码可见性监听
 */
public class PasswordVisibilityClickListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public PasswordVisibilityClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The glyph reflects the state before the flip below: a true isEnable shows the on glyph,
        // and the flag then becomes false.
        if (fragment.isEnable) {
            fragment.tvIconSubmit.setText(R.string.icon_visibility_on);
            fragment.tvIconSubmit.setTextColor(0xff555555);
        } else {
            fragment.tvIconSubmit.setText(R.string.icon_visibility_off);
            fragment.tvIconSubmit.setTextColor(0xff1997eb);
        }
        // The flip comes after the icon is set, so successive clicks alternate between the two
        // states.
        fragment.isEnable = !fragment.isEnable;
    }
}
