/*
 * Tap handler that closes its activity's medal dialog if that dialog exists and is visible.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MedalActivity;

public class MedalDialogClickListener implements View.OnClickListener {

    public final MedalActivity activity;

    public MedalDialogClickListener(MedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The null check comes first so a tap before the dialog is created does nothing instead of
        // failing.
        if (MedalActivity.getMedalDialog(activity)!=null&&MedalActivity.getMedalDialog(activity).isShowing()){
            MedalActivity.getMedalDialog(activity).dismiss();
        }
    }
}
