/*
 * Confirm handler for the relogin dialog. It dismisses the static dialog, which
 * ReloginDialogHelper must already have set, and opens FastLoginActivity from the stored context.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;

public final class GoToLoginClickListener implements View.OnClickListener {
    public final Context context;

    public GoToLoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ReloginDialogHelper.reloginDialog.dismiss();
        Intent intent = new Intent(this.context, FastLoginActivity.class);
        this.context.startActivity(intent);
    }
}
