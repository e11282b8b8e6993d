/*
 * Does nothing on click. A view given this listener becomes clickable, so its taps are consumed
 * instead of reaching views behind it.
 */
package app.listener;

import android.view.View;

public class ClassesMessageReplyBarNoOpClickListener implements View.OnClickListener {

    public final ClassesMessageFragment owner;

    public ClassesMessageReplyBarNoOpClickListener(ClassesMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
