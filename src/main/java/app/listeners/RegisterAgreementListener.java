/*
 * On click in the registration screen, opens the UseAgreement activity with a plain intent that
 * carries no extras, and leaves the registration screen beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterActivity;
import com.valrira.hpcalligraphy.activity.UseAgreement;

public class RegisterAgreementListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterAgreementListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UseAgreement.class);
        activity.startActivity(intent);
    }
}
