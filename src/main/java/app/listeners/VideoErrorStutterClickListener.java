/*
 * Click handler that marks the second of five tabs as selected and the other four as not, then
 * sets the homework activity's maximum progress to 7.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class VideoErrorStutterClickListener implements View.OnClickListener {
    public final DoHomeworkActivity activity;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;
    public final TextView tabFour;
    public final TextView tabFive;

    public VideoErrorStutterClickListener(DoHomeworkActivity activity, TextView tabOne, TextView tabTwo, TextView tabThree, TextView tabFour, TextView tabFive) {
        this.activity = activity;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
    }

    @Override
    public void onClick(View v) {
        // All five selection states are set on every click, so whichever tab was active before is
        // cleared no matter which one it was.
        tabOne.setSelected(false);
        tabTwo.setSelected(true);
        tabThree.setSelected(false);
        tabFour.setSelected(false);
        tabFive.setSelected(false);
        DoHomeworkActivity.setMaxProgress(activity, 7);
    }
}
