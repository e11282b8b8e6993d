/*
 * Closes the invite popup of the class screen when the attached view is clicked, leaving the class
 * screen itself open.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

public class MyClassDismissClickListener implements View.OnClickListener {

    public final MyClassActivity activity;

    public MyClassDismissClickListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyClassActivity.getInvitePopup(activity).dismiss();
    }
}
