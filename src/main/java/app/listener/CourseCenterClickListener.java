/*
 * Opens the course center screen from a CoursePagerItemFragment, passing the fragment's current
 * subject and module ids as int extras.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;

/*
 * 课程中心按钮跳转 Listener
 */
public class CourseCenterClickListener implements View.OnClickListener {
    public final CoursePagerItemFragment fragment;

    public CourseCenterClickListener(CoursePagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, CourseCenterActivity.class);
        Bundle data = new Bundle();
        data.putInt("subject", CoursePagerItemFragment.getSubjectId(fragment));
        // The module id can be -1, the value ChapterListCallback checks for, and it is passed
        // through unchanged.
        data.putInt("module", CoursePagerItemFragment.getModuleId(fragment));
        intent.putExtras(data);
        fragment.startActivity(intent);
    }
}
