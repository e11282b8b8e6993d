/*
 * Logs the coursecenter_search analytics event, then opens SearchActivity from
 * CourseCenterActivity with no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.umeng.analytics.MobclickAgent;

public class CourseCenterSearchClickListener implements View.OnClickListener {

    private final CourseCenterActivity activity;

    public CourseCenterSearchClickListener(CourseCenterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded before navigation, so it is counted even if the new screen fails
        // to start.
        MobclickAgent.onEvent(activity.context, "coursecenter_search");
        Intent intent = new Intent(activity.context, SearchActivity.class);
        activity.startActivity(intent);
    }
}
