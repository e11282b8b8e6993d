/*
 * Click handler on the cash-back request screen that opens a fixed invite web page in
 * WebDisActivity for a result, passing the page address and a page type as string extras.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class RequestCashBackInviteClickListener implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public RequestCashBackInviteClickListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the web page with jump_type invite. Request code 5011 identifies its result when
        // it returns to this activity.
        Intent i = new Intent(activity.context, WebDisActivity.class);
        Bundle bundle = new Bundle();
        // The keys jump_url and jump_type must match those the receiving screen looks up.
        bundle.putString("jump_url", "http://activity.learning.example/inviteReceive/#/");
        bundle.putString("jump_type", "invite");
        i.putExtras(bundle);
        activity.startActivityForResult(i, 5011);
    }
}
