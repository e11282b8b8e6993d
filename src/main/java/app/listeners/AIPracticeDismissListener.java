/*
 * Click handler that dismisses the AIPracticeMatchActivity's feedback dialog, fetched through the
 * static getFeedbackDialog accessor on every click.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeDismissListener implements View.OnClickListener {
    public final AIPracticeMatchActivity activity;

    public AIPracticeDismissListener(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AIPracticeMatchActivity.getFeedbackDialog(activity).dismiss();
    }
}
