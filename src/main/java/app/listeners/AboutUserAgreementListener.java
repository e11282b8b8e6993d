/*
 * Click handler that opens the UseAgreement screen from the activity given at construction,
 * building an explicit intent from that activity's context field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;
import com.valrira.hpcalligraphy.activity.UseAgreement;

public class AboutUserAgreementListener implements View.OnClickListener {
    public final AboutCJKTActivity activity;

    public AboutUserAgreementListener(AboutCJKTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent targets UseAgreement by class and carries no extras.
        Intent intent = new Intent(activity.context, UseAgreement.class);
        activity.startActivity(intent);
    }
}
