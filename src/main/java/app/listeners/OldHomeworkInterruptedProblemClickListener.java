package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class OldHomeworkInterruptedProblemClickListener implements View.OnClickListener {
    public final OldDoHomeworkActivity activity;
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final TextView tab5;

    public OldHomeworkInterruptedProblemClickListener(OldDoHomeworkActivity activity, TextView tab1, TextView tab2, TextView tab3, TextView tab4, TextView tab5) {
        this.activity = activity;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
    }

    /**
     * Clears the other four tabs so exactly one shows as selected, then stores problem type 9 for
     * tab4. All five tabs must be non-null.
     */
    @Override
    public void onClick(View v) {
        tab1.setSelected(false);
        tab2.setSelected(false);
        tab3.setSelected(false);
        tab4.setSelected(true);
        tab5.setSelected(false);
        OldDoHomeworkActivity.setProblemType(activity, 9);
    }
}
