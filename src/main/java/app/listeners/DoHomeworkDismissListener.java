/*
 * Closes the activity's video error dialog on click; the dialog must already exist, because
 * dismiss is called on it without a null check.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class DoHomeworkDismissListener implements View.OnClickListener {
    public final DoHomeworkActivity activity;
    public DoHomeworkDismissListener(DoHomeworkActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        DoHomeworkActivity.getVideoErrorDialog(activity).dismiss();
    }
}
