/*
 * Toggles the login agreement checkbox: the icon text is switched between the checked and
 * unchecked glyphs, then the activity's agreement flag is flipped.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

public class OneClickLoginCheckListener implements View.OnClickListener {
    public final OneClickLoginActivity activity;

    public OneClickLoginCheckListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is read before it is flipped, so a box that was checked gets the empty-square
        // glyph; flipping first would show the opposite icon.
        if (OneClickLoginActivity.isAgreementChecked(activity)) {
            activity.iconCheck.setText(R.string.fa_square_o);
        } else {
            activity.iconCheck.setText(R.string.fa_check_square_o);
        }
        OneClickLoginActivity.setAgreementChecked(activity, !OneClickLoginActivity.isAgreementChecked(activity));
    }
}
