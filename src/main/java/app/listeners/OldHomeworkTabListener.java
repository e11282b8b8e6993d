/*
 * Keeps the five tab views passed in by the old homework activity, so one click can reset every
 * tab's selected state and update the activity's problem type together.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

/**
 * Click handler for the second of five tabs. It selects only tab2 and sets the problem type to
 * 7.
 */
public class OldHomeworkTabListener implements View.OnClickListener {
    /**
     * These views are held only so onClick can write the selected state of every tab.
     */
    public final TextView tab5;
    public final TextView tab4;
    public final TextView tab3;
    public final TextView tab2;
    public final TextView tab1;
    public final OldDoHomeworkActivity activity;

    /**
     * Arguments map to tab1 through tab5 in order, so swapping them changes which view a click
     * marks as selected.
     */
    public OldHomeworkTabListener(OldDoHomeworkActivity activityValue, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5) {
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
        tab2.setSelected(true);
        tab3.setSelected(false);
        tab4.setSelected(false);
        tab5.setSelected(false);
        OldDoHomeworkActivity.setProblemType(activity, 7);
    }
}
