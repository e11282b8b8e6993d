/*
 * Reacts to the textbook-version toggle in the course center. Checking it relabels the version
 * text and opens the version popup below the filter bar, closing the grade popup first so only one
 * popup shows. Unchecking it relabels the text and closes the version popup.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseVersionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseCenterActivity activity;
    public CourseVersionCheckedListener(CourseCenterActivity activity){
        this.activity=activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isExpand) {
        if (isExpand) {
            // A version id of -1 means no version is picked, so the label falls back to a fixed
            // prefix. Otherwise the name at the stored position is used, so versionNames and
            // versionPosition must stay in step.
            if(CourseCenterActivity.getVersionId(activity)==-1){
                activity.tvVersion.setText("教材版本 "+activity.getResources().getString(R.string.course_version_default));
            }else{
                activity.tvVersion.setText(CourseCenterActivity.getVersionNames(activity).get(CourseCenterActivity.getVersionPosition(activity))+ " "+activity.getResources().getString(R.string.course_version_default));
            }


            // The null check covers the case where the grade popup has not been created yet.
            if (CourseCenterActivity.getGradePopup(activity) != null && CourseCenterActivity.getGradePopup(activity).isShowing()) {
                CourseCenterActivity.getGradePopup(activity).dismiss();
            }
            CourseCenterActivity.getVersionPopup(activity).showAsDropDown(activity.flFilter);

        } else {
            if(CourseCenterActivity.getVersionId(activity)==-1){
                activity.tvVersion.setText("教材版本 "+activity.getResources().getString(R.string.course_filter_all));
            }else{
                activity.tvVersion.setText(CourseCenterActivity.getVersionNames(activity).get(CourseCenterActivity.getVersionPosition(activity))+ " "+activity.getResources().getString(R.string.course_filter_all));
            }

            if (CourseCenterActivity.getVersionPopup(activity) != null && CourseCenterActivity.getVersionPopup(activity).isShowing()) {
                CourseCenterActivity.getVersionPopup(activity).dismiss();
            }
        }
        // The label is disabled while the popup is open and enabled again when the toggle is
        // unchecked.
        activity.tvVersion.setEnabled(!isExpand);
    }
}
