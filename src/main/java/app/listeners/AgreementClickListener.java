/*
 * Opens the use-agreement screen from the one-click login screen when the bound view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.activity.UseAgreement;

public class AgreementClickListener implements View.OnClickListener {
    private final OneClickLoginActivity activity;

    public AgreementClickListener(OneClickLoginActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // The intent is built from the activity's context field and started by the activity
        // itself, so the agreement screen opens above the login screen.
        Intent intent = new Intent(activity.context, UseAgreement.class);
        activity.startActivity(intent);
    }
}
