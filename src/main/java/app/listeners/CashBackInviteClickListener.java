/*
 * Click handler on the cash-back screen that opens the web page activity on the invite page and
 * then closes the activity's QR dialog.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class CashBackInviteClickListener implements View.OnClickListener{
    public final CashBackActivity activity;

    public CashBackInviteClickListener(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, WebDisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", "http://activity.example/inviteReceive/#/");
        // The jump_type "invite" travels in the same bundle as jump_url, so WebDisActivity
        // receives both extras together.
        bundle.putString("jump_type", "invite");
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Dismissed after the web screen is launched. startActivity returns at once, so this runs
        // before the new screen appears.
        CashBackActivity.getQrDialog(activity).dismiss();
    }
}
