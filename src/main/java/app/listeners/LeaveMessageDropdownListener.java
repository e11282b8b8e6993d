/*
 * Toggles the teacher picker popup below the select-teacher label, but only when more than one
 * teacher is in the list.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;

public class LeaveMessageDropdownListener implements View.OnClickListener {
    public final LeaveMessageActivity activity;

    public LeaveMessageDropdownListener(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With one teacher or none there is nothing to choose, so the click does nothing.
        if(activity.teacherList.size()>1){
            if(LeaveMessageActivity.getPopupWindow(activity).isShowing()){
                LeaveMessageActivity.getPopupWindow(activity).dismiss();
            }else {
                if(!LeaveMessageActivity.getPopupWindow(activity).isShowing()){
                    // The x offset of -15 moves the dropdown 15 pixels left of the anchor.
                    LeaveMessageActivity.getPopupWindow(activity).showAsDropDown(LeaveMessageActivity.getTvSelectTeacher(activity),-15,0);
                }
            }
        }
    }
}
