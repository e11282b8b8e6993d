/*
 * Closes a class-message fragment's reply bar on click. It hides the bar, clears the reply input,
 * and hides the soft keyboard using the window token of the fragment's icon-text view.
 */
package app.listener;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ClassesMessageReplyBarCloseClickListener implements View.OnClickListener {
    public final ClassesMessageFragment host;

    public ClassesMessageReplyBarCloseClickListener(ClassesMessageFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.replyBar.setVisibility(View.GONE);
        ClassesMessageFragment.getReplyInput(this.host).setText("");
        ((InputMethodManager) this.host.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ClassesMessageFragment.getIconText(this.host).getWindowToken(), 0);
    }
}
