/*
 * Click handler on VideoDetailActivityOld that closes the dialog returned by the activity's static
 * getDialog accessor.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class AnswerCompleteDialogDismissClickListener implements View.OnClickListener {
    private final VideoDetailActivityOld activity;

    public AnswerCompleteDialogDismissClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    /**
     * getDialog is read on each click, so the dialog must be non-null by then.
     */
    @Override
    public void onClick(View v) {
        // Closes the activity's dialog; the click does nothing else.
        VideoDetailActivityOld.getDialog(activity).dismiss();
    }
}
