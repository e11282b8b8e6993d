/*
 * Opens the live course center for the tapped row of the live course list, passing that course's
 * cid as the "cid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.activity.LiveCourseListActivity;

public class LiveCourseItemClickListener implements AdapterView.OnItemClickListener {
    public final LiveCourseListActivity activity;

    public LiveCourseItemClickListener(LiveCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, LiveCourseCenterActivity.class);
        //直播课cid
        intent.putExtra("cid", LiveCourseListActivity.getCourseList(activity).get(position).getCid());
        activity.startActivity(intent);

    }
}
