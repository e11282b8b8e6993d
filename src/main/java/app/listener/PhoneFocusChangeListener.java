/*
 * Sets the phone icon's color from focus. Gaining focus always sets -15099925. Losing focus keeps
 * that color only when the text matches InputValidator's account pattern; otherwise it sets
 * -5395027. Example: leaving a field whose text fails the pattern turns the icon to the second
 * color.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.HaveAccountBindFragment;

import app.util.InputValidator;

public class PhoneFocusChangeListener implements View.OnFocusChangeListener {

    public final HaveAccountBindFragment fragment;

    public PhoneFocusChangeListener(HaveAccountBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.iconPhonenum.setTextColor(-15099925);
        } else {
            if (InputValidator.getInstance().isValidAccountPattern(fragment.editPhonenum.getText().toString())) {
                fragment.iconPhonenum.setTextColor(-15099925);
            } else {
                fragment.iconPhonenum.setTextColor(-5395027);
            }
        }
    }
}
