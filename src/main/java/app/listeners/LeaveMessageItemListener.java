/*
 * Handles a tap in the teacher time-slot popup. The tapped row's "id" becomes the selected teacher
 * id, the adapter marks that row as selected, the selector text shows the row's "time" and the
 * popup closes. Long presses return false, so they are not consumed.
 */
package app.listeners;

import android.view.View;

import app.ui.TimeSlotAdapter;
import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;

public class LeaveMessageItemListener implements TimeSlotAdapter.OnTimeSlotClickListener {
    public final LeaveMessageActivity activity;

    public LeaveMessageItemListener(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        LeaveMessageActivity.setTeacherId(activity, activity.teacherList.get(position).get("id"));
        LeaveMessageActivity.getTeacherAdapter(activity).setSelectedPosition(position);
        LeaveMessageActivity.getTvSelectTeacher(activity).setText(activity.teacherList.get(position).get("time"));
        LeaveMessageActivity.getPopupWindow(activity).dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
