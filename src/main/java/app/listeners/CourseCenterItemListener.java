/*
 * Row tap handler for the subject popup on the course center screen. It makes the tapped subject
 * current, resets the version and grade filters to all, reloads the data and closes the popup.
 * Long presses do nothing.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterItemListener extends RecyclerItemTouchListener {
    public final CourseCenterActivity activity;
    public CourseCenterItemListener(CourseCenterActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh) {
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        // keyAt maps the tapped row position to the subject id stored as that entry's key. The
        // next line's get then looks up the display name by that id.
        CourseCenterActivity.setSubjectId(activity,CourseCenterActivity.getSubjectNames(activity).keyAt(vh.getAdapterPosition()));
        String nameText = CourseCenterActivity.getSubjectNames(activity).get(CourseCenterActivity.getSubjectId(activity));
        CourseCenterActivity.getTitleText(activity).setText(nameText);
        // The version and grade filters are cleared before initData runs, so the reload uses the
        // new subject with no filter. Version id is -1 with row 0 highlighted, and grade id is -1
        // with no row highlighted.
        CourseCenterActivity.setVersionId(activity,-1);
        CourseCenterActivity.setVersionPosition(activity,0);
        CourseCenterActivity.setGradePosition(activity,-1);
        CourseCenterActivity.setGradeId(activity, -1);
        CourseCenterActivity.getVersionAdapter(activity).setSelectedPosition(0);
        CourseCenterActivity.getGradeAdapter(activity).setSelectedPosition(-1);
        activity.tvVersion.setText("教材版本 " + activity.getResources().getString(R.string.course_filter_all));
        activity.tvGrade.setText("年级 " + activity.getResources().getString(R.string.course_filter_all));
        activity.initData();
        // The subject adapter's highlight is set from the same row position and redrawn with
        // notifyDataSetChanged before the popup is dismissed.
        CourseCenterActivity.getSubjectAdapter(activity).setSelectedPosition(vh.getAdapterPosition());
        CourseCenterActivity.getSubjectAdapter(activity).notifyDataSetChanged();
        CourseCenterActivity.getSubjectPopup(activity).dismiss();
    }
}
