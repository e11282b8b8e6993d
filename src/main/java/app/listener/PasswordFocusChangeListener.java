/*
 * Sets the password icon's color from focus. Gaining focus always sets -15099925. Losing focus
 * keeps that color only when the text matches InputValidator's password pattern; otherwise it sets
 * -5395027. Example: leaving a field whose text fails the pattern turns the icon to the second
 * color.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.HaveAccountBindFragment;

import app.util.InputValidator;

public class PasswordFocusChangeListener implements View.OnFocusChangeListener {

    public final HaveAccountBindFragment fragment;

    public PasswordFocusChangeListener(HaveAccountBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.iconPassword.setTextColor(-15099925);
        } else {
            if (InputValidator.getInstance().isValidPasswordPattern(fragment.editPassword.getText().toString())) {
                fragment.iconPassword.setTextColor(-15099925);
            } else {
                fragment.iconPassword.setTextColor(-5395027);
            }
        }
    }
}
