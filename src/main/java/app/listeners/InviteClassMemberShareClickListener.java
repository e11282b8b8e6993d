/*
 * A click passes the held activity to InviteClassMemberActivity.showDialog. The clicked view is
 * ignored and no state is kept here.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

/**
 * Shows the invite dialog of the class-member screen.
 */
public class InviteClassMemberShareClickListener implements View.OnClickListener {

    public final InviteClassMemberActivity activity;

    public InviteClassMemberShareClickListener(InviteClassMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InviteClassMemberActivity.showDialog(activity);
    }
}
