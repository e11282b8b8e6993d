/*
 * Dismisses the dialog it was built with when the attached view is clicked, with no other effect
 * on the course detail screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;

public class CourseDetailDismissClickListener implements View.OnClickListener {

    public final CourseDetailActivity activity;
    public final AlertDialog dialog;

    public CourseDetailDismissClickListener(CourseDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
