/*
 * Colours the verify icon by focus on the confirm field: blue 0xFF1997EB while focused, grey
 * 0xFFADADAD once focus leaves, whatever was typed.
 */
package app.listener;

import android.view.View;

public class RegisterLabelFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;

    public RegisterLabelFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            RegisterFragment.getTvIconVerify(fragment).setTextColor(0xFF1997EB);
        } else {
            RegisterFragment.getTvIconVerify(fragment).setTextColor(0xFFADADAD);
        }
    }
}
