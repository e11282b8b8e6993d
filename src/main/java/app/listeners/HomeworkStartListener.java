/*
 * Starts a homework session from the homework list's dialog. The started flag and the homework id
 * are fixed when the listener is built, so a click opens DoHomeworkActivity only if the caller
 * judged the homework already started. Otherwise it shows a not-yet-time toast and leaves the
 * dialog open.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

public class HomeworkStartListener implements View.OnClickListener {

    public final HomeworkListActivity activity;
    public final boolean started;
    public final String id;

    public HomeworkStartListener(HomeworkListActivity activity, boolean started, String id) {
        this.activity = activity;
        this.started = started;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (started) {
            Intent intent = new Intent(activity, DoHomeworkActivity.class);
            Bundle bundle = new Bundle();
            // The id travels in the extras under the key "id", so the receiving screen has to read
            // that same key.
            bundle.putString("id", id);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            HomeworkListActivity.getDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "别急，还没到开始时间呢", Toast.LENGTH_SHORT).show();
        }

    }
}
