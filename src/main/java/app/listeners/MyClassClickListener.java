/*
 * Opens the class-invite popup on click by calling the activity's openInvitePopup with 0. The
 * clicked view plays no part.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

public class MyClassClickListener implements android.view.View.OnClickListener {

    public final MyClassActivity activity;

    public MyClassClickListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyClassActivity.openInvitePopup(activity,0);
    }
}
