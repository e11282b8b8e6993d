/*
 * On click, shows the answer screen's face container and then hides the soft keyboard, using the
 * currently focused view's window token to say which input to close.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

public class AnswerDetailKeyboardListener implements View.OnClickListener {
    private final AnswerDetailActivity activity;

    public AnswerDetailKeyboardListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AnswerDetailActivity.getFaceContainer(activity).setVisibility(View.VISIBLE);
        View view = activity.getCurrentFocus();
        // nothing focused means there is no soft keyboard to hide
        if (view != null) {
            AnswerDetailActivity.hideSoftInput(activity, view.getWindowToken());
        }
    }
}
