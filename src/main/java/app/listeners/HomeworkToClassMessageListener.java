/*
 * Opens ClassMessageActivity from HomeworkListActivity, using the activity as the Context and
 * passing no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ClassMessageActivity;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

public class HomeworkToClassMessageListener implements View.OnClickListener {

    private final HomeworkListActivity activity;

    public HomeworkToClassMessageListener(HomeworkListActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ClassMessageActivity.class);
        activity.startActivity(intent);
    }
}
