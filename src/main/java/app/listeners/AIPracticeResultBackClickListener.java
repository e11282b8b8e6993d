/*
 * Closes the AI practice result screen when the view this listener is attached to is clicked, by
 * finishing the activity passed in at construction.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AIPracticeResultActivity;

public class AIPracticeResultBackClickListener implements View.OnClickListener {
    public final AIPracticeResultActivity activity;

    public AIPracticeResultBackClickListener(AIPracticeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
