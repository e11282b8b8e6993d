/*
 * Opens the course record screen on click, first reporting a "mycourse_record" analytics event.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseRecordActivity;
import com.valrira.hpcalligraphy.fragment.CourseFragment;
import com.umeng.analytics.MobclickAgent;

public class CourseRecordClickListener implements View.OnClickListener {
    public final CourseFragment owner;

    public CourseRecordClickListener(CourseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(owner.getActivity(), "mycourse_record");
        // Built from the owner's context field and started through the fragment, so the fragment
        // must be attached when clicked.
        Intent intent = new Intent(owner.context, CourseRecordActivity.class);
        owner.startActivity(intent);
    }
}
