/*
 * Click handler on the classes message screen that starts LeaveMessageActivity from the host
 * fragment, passing no extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;

public class LeaveMessageClickListener implements View.OnClickListener {
    public final ClassesMessageFragment host;

    public LeaveMessageClickListener(ClassesMessageFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent toTeacherMessage = new Intent(this.host.getActivity(), LeaveMessageActivity.class);
        this.host.startActivity(toTeacherMessage);
    }
}
