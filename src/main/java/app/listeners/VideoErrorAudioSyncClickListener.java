/*
 * Marks the third of five given tab views as selected, clears the other four and sets the homework
 * activity's maximum progress to 8. Which views count as first to fifth depends only on the order
 * the caller passes them to the constructor.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class VideoErrorAudioSyncClickListener implements View.OnClickListener {

    public final DoHomeworkActivity activity;
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextView fourthTab;
    public final TextView fifthTab;

    public VideoErrorAudioSyncClickListener(DoHomeworkActivity activity,
                                     TextView firstTab,
                                     TextView secondTab,
                                     TextView thirdTab,
                                     TextView fourthTab,
                                     TextView fifthTab) {
        this.activity = activity;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }

    @Override
    public void onClick(View view) {
        firstTab.setSelected(false);
        secondTab.setSelected(false);
        // Only the third tab ends up selected; the clicked view argument is not used.
        thirdTab.setSelected(true);
        fourthTab.setSelected(false);
        fifthTab.setSelected(false);
        // Every click sets the limit to 8 again, whatever it was before.
        DoHomeworkActivity.setMaxProgress(activity, 8);
    }
}
