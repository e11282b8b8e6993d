package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class OldHomeworkNoDisplayProblemClickListener implements View.OnClickListener {
    public final OldDoHomeworkActivity activity;
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextView fourthTab;
    public final TextView fifthTab;

    public OldHomeworkNoDisplayProblemClickListener(OldDoHomeworkActivity activity, TextView firstTab, TextView secondTab, TextView thirdTab, TextView fourthTab, TextView fifthTab) {
        this.activity = activity;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }

    /**
     * Marks only the fifth tab as selected and clears the other four, so exactly one tab shows as
     * selected. Then it sets problem type 10 for this tab.
     */
    @Override
    public void onClick(View view) {
        firstTab.setSelected(false);
        secondTab.setSelected(false);
        thirdTab.setSelected(false);
        fourthTab.setSelected(false);
        fifthTab.setSelected(true);
        OldDoHomeworkActivity.setProblemType(activity, 10);
    }
}
