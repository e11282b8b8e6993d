/*
 * Closes the teacher message reply box: it hides the reply frame, clears its text and dismisses
 * the soft keyboard.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

public class TeacherMessageHideListener implements View.OnClickListener {
    public final TeacherMessageActivity activity;

    public TeacherMessageHideListener(TeacherMessageActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        TeacherMessageActivity.getFrameReply(activity).setVisibility(View.GONE);
        TeacherMessageActivity.getEtReply(activity).setText("");
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view in the same window supplies the token, which is why the empty frame's token can
        // close the keyboard opened for the reply field.
        imm.hideSoftInputFromWindow(TeacherMessageActivity.getFrameEmpty(activity).getWindowToken(), 0);
    }
}
