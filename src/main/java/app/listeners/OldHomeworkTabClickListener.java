/*
 * Selects the corrected tab of the old homework page. Of the five tab views it marks only
 * tabCorrected as selected, and it sets the activity's problem type to 8. The view passed to
 * onClick is not consulted, so the listener applies the same state whichever view it is attached
 * to.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class OldHomeworkTabClickListener implements View.OnClickListener {
    public final OldDoHomeworkActivity activity;
    public final TextView tabAll;
    public final TextView tabUnfinished;
    public final TextView tabCorrected;
    public final TextView tabDone;
    public final TextView tabExtra;

    public OldHomeworkTabClickListener(OldDoHomeworkActivity activity,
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
        // Every tab is written explicitly so exactly one stays selected, whatever was selected
        // before.
        tabAll.setSelected(false);
        tabUnfinished.setSelected(false);
        tabCorrected.setSelected(true);
        tabDone.setSelected(false);
        tabExtra.setSelected(false);
        OldDoHomeworkActivity.setProblemType(activity, 8);
    }
}
