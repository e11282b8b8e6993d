/*
 * Click handler on the homework screen that selects the first of five tab views, deselects the
 * other four and sets the activity's max progress to 6.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class VideoErrorCannotPlayClickListener implements View.OnClickListener {
    public final DoHomeworkActivity activity;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;
    public final TextView tabFour;
    public final TextView tabFive;

    public VideoErrorCannotPlayClickListener(DoHomeworkActivity activity, TextView tabOne, TextView tabTwo, TextView tabThree, TextView tabFour, TextView tabFive) {
        this.activity = activity;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
    }

    @Override
    public void onClick(View view) {
        // The other tabs are cleared one by one, since setSelected on one view does not affect its
        // siblings.
        tabOne.setSelected(true);
        tabTwo.setSelected(false);
        tabThree.setSelected(false);
        tabFour.setSelected(false);
        tabFive.setSelected(false);
        // The value 6 replaces any earlier progress, whatever it was.
        DoHomeworkActivity.setMaxProgress(activity,6);
    }
}
