/*
 * On click, selects the first of five tab views and clears the other four, then sets
 * OldDoHomeworkActivity's problem type to 6.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class OldHomeworkCannotPlayProblemClickListener implements View.OnClickListener {
    public final OldDoHomeworkActivity activity;
    public final TextView tabFirst;
    public final TextView tabSecond;
    public final TextView tabThird;
    public final TextView tabFourth;
    public final TextView tabFifth;

    public OldHomeworkCannotPlayProblemClickListener(OldDoHomeworkActivity activity, TextView tabFirst, TextView tabSecond, TextView tabThird, TextView tabFourth, TextView tabFifth) {
        this.activity = activity;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tabFourth = tabFourth;
        this.tabFifth = tabFifth;
    }

    @Override
    public void onClick(View v) {
        // Exactly one tab ends up selected whatever the previous state was, so repeated clicks
        // leave the same result.
        tabFirst.setSelected(true);
        tabSecond.setSelected(false);
        tabThird.setSelected(false);
        tabFourth.setSelected(false);
        tabFifth.setSelected(false);
        // The activity gets problem type 6 only after all tab states are set.
        OldDoHomeworkActivity.setProblemType(activity, 6);
    }
}
