/*
 * Delayed task that closes the current reward dialog only if one is showing and the context, which
 * must be an AppCompatActivity, is not finishing.
 */
package app.util;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public final class DismissRewardDialogTask implements Runnable {
    public final Context context;

    public DismissRewardDialogTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (RewardDialogHelper.dialog != null && RewardDialogHelper.dialog.isShowing() && this.context != null && !((AppCompatActivity) this.context).isFinishing()) {
            RewardDialogHelper.dialog.dismiss();
        }
    }
}
