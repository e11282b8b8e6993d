/*
 * Login-screen input filter that drops any insertion that is exactly one space. Returning null
 * keeps all other input unchanged, so a space inside longer pasted text still goes in.
 */
package app.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.valrira.hpcalligraphy.activity.LoginActivity;

public class SpaceInputFilter implements InputFilter {
    public final LoginActivity activity;

    public SpaceInputFilter(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")) {
            return "";
        }
        return null;
    }
}
