/*
 * Reacts to the grade filter checkbox. Checking it needs a textbook version first; a version id of
 * -1 or lower means none, so a toast is shown and the box is unchecked again. Otherwise it closes
 * the version popup, marks the grade label as open and drops the grade popup below the filter bar.
 * Unchecking marks the label closed and dismisses the grade popup.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class GradeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseCenterActivity activity;

    public GradeCheckListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){
            // Returning here skips the label enabling at the end of the method.
            if (CourseCenterActivity.getVersionId(activity)<=-1){
                Toast.makeText(activity.context,"请先选择教材版本",Toast.LENGTH_SHORT).show();
                activity.cbGrade.setChecked(false);
                return;
            }
            // Only one filter popup stays open, so the version popup is closed before the grade
            // popup shows.
            if(CourseCenterActivity.getVersionPopup(activity)!=null&& CourseCenterActivity.getVersionPopup(activity).isShowing()){
                CourseCenterActivity.getVersionPopup(activity).dismiss();
            }
            // A grade position of -1 means no grade picked, so the label shows a fixed prefix
            // instead of a grade name from the list.
            if( CourseCenterActivity.getGradePosition(activity)==-1){
                activity.tvGrade.setText("年级 "+activity.getResources().getString(R.string.filter_choose));
            }else{
                activity.tvGrade.setText(CourseCenterActivity.getGradeNames(activity).get(CourseCenterActivity.getGradePosition(activity))+" "+activity.getResources().getString(R.string.filter_choose));
            }
            CourseCenterActivity.getGradePopup(activity).showAsDropDown(activity.flFilter);
        }else{
            // Same label choice as above, but with the unchoose marker.
            if(CourseCenterActivity.getGradePosition(activity)==-1){
                activity.tvGrade.setText("年级 "+activity.getResources().getString(R.string.filter_unchoose));
            }else{
                activity.tvGrade.setText(CourseCenterActivity.getGradeNames(activity).get(CourseCenterActivity.getGradePosition(activity))+" "+activity.getResources().getString(R.string.filter_unchoose));
            }
            if(CourseCenterActivity.getGradePopup(activity)!=null&& CourseCenterActivity.getGradePopup(activity).isShowing()){
                CourseCenterActivity.getGradePopup(activity).dismiss();
            }
        }
        // The label is disabled while the box is checked and enabled again once it is unchecked.
        activity.tvGrade.setEnabled(!b);
    }
}
