/*
 * Click handler that finishes the given CriditsRuleActivity on any click of the view it is bound
 * to.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsRuleActivity;

public class CriditsRuleCloseListener implements View.OnClickListener {
    public final CriditsRuleActivity activity;

    public CriditsRuleCloseListener(CriditsRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
