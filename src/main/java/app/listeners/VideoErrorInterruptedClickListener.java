/*
 * Handles clicks on a five-tab row of the homework screen. It marks tab4 as the only selected tab
 * and sets the activity's max progress to 9.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class VideoErrorInterruptedClickListener implements View.OnClickListener {
    public final TextView tab5;
    public final TextView tab4;
    public final TextView tab3;
    public final TextView tab2;
    public final TextView tab1;
    public final DoHomeworkActivity activity;

    /**
     * Arguments map to tab1 through tab5 in order. All five are written on every click, so
     * whichever tab was selected before is cleared.
     */
    public VideoErrorInterruptedClickListener(DoHomeworkActivity activityValue, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5) {
        activity = activityValue;
        tab1 = view1;
        tab2 = view2;
        tab3 = view3;
        tab4 = view4;
        tab5 = view5;
    }

    @Override
    public void onClick(View view) {
        tab1.setSelected(false);
        tab2.setSelected(false);
        tab3.setSelected(false);
        tab4.setSelected(true);
        tab5.setSelected(false);
        DoHomeworkActivity.setMaxProgress(activity, 9);
    }
}
