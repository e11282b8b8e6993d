package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.R;

/**
 * 密码可见性监听
 */
public class PasswordVisibilityClickListener implements View.OnClickListener {

    public final RegisterFragment dialog;

    public PasswordVisibilityClickListener(RegisterFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Picks the icon and colour from the current flag, then flips the flag, so each click
        // alternates between the two looks.
        if (dialog.isEnable) {
            dialog.tvIconSubmit.setText(R.string.icon_visibility_on);
            dialog.tvIconSubmit.setTextColor(0xff555555);
        } else {
            dialog.tvIconSubmit.setText(R.string.icon_visibility_off);
            dialog.tvIconSubmit.setTextColor(0xff1997eb);
        }
        dialog.isEnable = !dialog.isEnable;
    }
}
