package listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

/**
 * Invite icon of the class top bar: opens the invitation popup for classmates.
 */
public class MyClassInviteButtonListener implements View.OnClickListener {
    public final MyClassActivity activity;

    public MyClassInviteButtonListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyClassActivity.openInvitePopup(activity, 0);
    }
}
