/*
 * On click, shows a loading message and sends the typed invite code to the server; the reply is
 * handled by BindInviteCallback, which is given this listener.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteCodeActivity;

public class InviteCodeClickListener implements View.OnClickListener {
    public final InviteCodeActivity activity;
    public InviteCodeClickListener(InviteCodeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.showLoading("领取中...");
        activity.apiService.bindInviteCode(activity.etInviteCode.getText().toString()).enqueue(new BindInviteCallback(this));
    }
}
