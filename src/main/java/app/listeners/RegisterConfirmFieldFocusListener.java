/*
 * Recolors the countdown text when the field it watches gains or loses focus: 0xFF1997EB while
 * focused and 0xFFADADAD otherwise. The field's content plays no part.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterActivity;

public class RegisterConfirmFieldFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;
    public RegisterConfirmFieldFocusListener(RegisterActivity activity) { this.activity = activity; }
    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            RegisterActivity.getTvCountdown(activity).setTextColor(0xFF1997EB);
        } else {
            RegisterActivity.getTvCountdown(activity).setTextColor(0xFFADADAD);
        }
    }
}
