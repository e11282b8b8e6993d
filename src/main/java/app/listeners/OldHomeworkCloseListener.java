/*
 * Click handler that dismisses the old homework screen's error dialog, which it fetches through
 * the activity's static accessor.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class OldHomeworkCloseListener implements View.OnClickListener {
    public final OldDoHomeworkActivity activity;

    public OldHomeworkCloseListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OldDoHomeworkActivity.getErrorDialog(activity).dismiss();
    }
}
