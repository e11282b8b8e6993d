/*
 * Sends the account and real name typed on AddAccountActivity to the bind-cashback-account
 * request, and BindAliAccountCallback handles the answer.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AddAccountActivity;

public class AddAccountBindClickListener implements View.OnClickListener {
    public final AddAccountActivity activity;

    public AddAccountBindClickListener(AddAccountActivity addAccountActivity) {
        this.activity = addAccountActivity;
    }

    @Override  
    public void onClick(View view) {
        // The loading text appears before the request is queued. Both fields are sent exactly as
        // typed, with no trimming or empty check here.
        this.activity.showLoading("绑定中...");
        this.activity.apiService.bindCashBackAccount(this.activity.etAccount.getText().toString(), this.activity.etTrueName.getText().toString()).enqueue(new BindAliAccountCallback(this));
    }
}
