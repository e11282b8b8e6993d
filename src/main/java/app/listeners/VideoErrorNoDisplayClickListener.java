/*
 * A click listener for a row of five homework tabs: a click selects the fifth tab passed in,
 * clears the other four and sets the activity's max progress to 10. It holds only final
 * references, so every click has the same result.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

/**
 * Click handler for the extra tab of the homework screen.
 */
public class VideoErrorNoDisplayClickListener implements View.OnClickListener {
    public final DoHomeworkActivity activity;
    public final TextView tabAll;
    public final TextView tabUnfinished;
    public final TextView tabCorrected;
    public final TextView tabDone;
    public final TextView tabExtra;

    /**
     * Argument order matters: the fifth TextView is the one that gets selected.
     */
    public VideoErrorNoDisplayClickListener(DoHomeworkActivity activity,
                                      TextView tabAll,
                                      TextView tabUnfinished,
                                      TextView tabCorrected,
                                      TextView tabDone,
                                      TextView tabExtra) {
        this.activity = activity;
        this.tabAll = tabAll;
        this.tabUnfinished = tabUnfinished;
        this.tabCorrected = tabCorrected;
        this.tabDone = tabDone;
        this.tabExtra = tabExtra;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of the five tabs is left selected. Any new tab must also be cleared here.
        tabAll.setSelected(false);
        tabUnfinished.setSelected(false);
        tabCorrected.setSelected(false);
        tabDone.setSelected(false);
        tabExtra.setSelected(true);
        // The other tab listeners set 6 to 9, so each tab sets its own fixed maximum.
        DoHomeworkActivity.setMaxProgress(activity, 10);
    }
}
