/*
 * Handles the invite button on the class screen. It opens the invite screen and fills its extras
 * from the activity, depending on which page of the class pager is showing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;
import com.valrira.hpcalligraphy.activity.MyClassNewActivity;

public class InviteClickListener implements View.OnClickListener {
    private final MyClassNewActivity activity;

    public InviteClickListener(MyClassNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity.context, InviteClassMemberActivity.class);
        // Page 0 sends the class and student name values with invite_type 1. Any other page sends
        // the school and teacher name values with invite_type 0, using the same keys.
        if (activity.vp_class.getCurrentItem() == 0) {
            intent.putExtra("shareUrl", MyClassNewActivity.getClassName(activity));
            intent.putExtra("imageUrl", MyClassNewActivity.getStudentName(activity));
            intent.putExtra("invite_type", 1);

        } else {
            intent.putExtra("shareUrl", MyClassNewActivity.getSchoolName(activity));
            intent.putExtra("imageUrl", MyClassNewActivity.getTeacherName(activity));
            intent.putExtra("invite_type", 0);

        }
        activity.startActivity(intent);
    }
}
