/*
 * Starts the exercise screen for whichever row is tapped, handing it that row's class video id in
 * a bundle and expecting a result back in this activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.DoHomeWorkNewActivity;
import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

public class DoHomeworkExerciseItemClickListener implements AdapterView.OnItemClickListener {
    public final DoHomeWorkNewActivity activity;

    public DoHomeworkExerciseItemClickListener(DoHomeWorkNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent is built from the activity's context field, but the activity itself launches
        // it, so the result returns to that activity.
        Intent intent = new Intent(activity.context, HomeworkExerciseActivity.class);
        Bundle bundle = new Bundle();
        // The row position indexes the video list directly, with no offset.
        bundle.putString("vid", DoHomeWorkNewActivity.getVideoList(activity).get(position).getClass_video_id());
        intent.putExtras(bundle);
        // Request code 5001 identifies this exercise's result in onActivityResult.
        activity.startActivityForResult(intent, 5001);
    }
}
