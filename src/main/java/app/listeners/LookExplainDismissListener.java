/*
 * Listens for the explanation popup being dismissed. Its handler runs no code when the popup
 * closes.
 */
package app.listeners;

import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class LookExplainDismissListener implements PopupWindow.OnDismissListener {
    public final LookExerciseExplainActivity activity;

    public LookExplainDismissListener(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

    }
}
