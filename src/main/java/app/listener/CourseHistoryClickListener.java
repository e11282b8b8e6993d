/*
 * Opens the video history screen when clicked, after recording a "mycourse_history" analytics
 * event through the owner fragment's activity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoHistoryActivity;
import com.valrira.hpcalligraphy.fragment.CourseFragment;
import com.umeng.analytics.MobclickAgent;

public class CourseHistoryClickListener implements View.OnClickListener {
    public final CourseFragment owner;

    public CourseHistoryClickListener(CourseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(owner.getActivity(), "mycourse_history");
        // The intent is built from the fragment's context field, while the event uses
        // getActivity().
        Intent intent = new Intent(owner.context, VideoHistoryActivity.class);
        owner.startActivity(intent);
    }
}
