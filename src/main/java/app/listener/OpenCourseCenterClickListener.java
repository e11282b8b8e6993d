/*
 * Opens CourseCenterActivity with "subject" and "module" extras taken from the fragment's current
 * subject and module ids.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.fragment.CourseFragment;

public class OpenCourseCenterClickListener implements View.OnClickListener {

    public final CourseFragment fragment;

    public OpenCourseCenterClickListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, CourseCenterActivity.class);
        Bundle bundle = new Bundle();
        // The -1 id of the all-subjects tab is never sent; 9 is sent in its place.
        if (CourseFragment.getSubjectId(fragment) == -1) {
            bundle.putInt("subject", 9);
        } else {
            bundle.putInt("subject", CourseFragment.getSubjectId(fragment));
        }
        bundle.putInt("module", CourseFragment.getModuleId(fragment));
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
