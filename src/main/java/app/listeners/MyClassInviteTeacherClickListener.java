/*
 * Opens the class invite popup on any tap by calling MyClassActivity.openInvitePopup with the
 * activity it holds.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

/**
 * 点击监听：调用 MyClassActivity.openInvitePopup(activity, 1)。
 */
public class MyClassInviteTeacherClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; every click uses this same activity.
     */
    private final MyClassActivity activity;

    public MyClassInviteTeacherClickListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Always passes 1, whichever view was clicked.
        MyClassActivity.openInvitePopup(activity, 1);
    }
}
