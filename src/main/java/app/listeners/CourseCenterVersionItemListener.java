/*
 * Applies a textbook-version pick from the course center's version popup. It records the choice,
 * rebuilds the grade list from that version, clears any grade selection, and then either reloads
 * data or opens grade selection. All of this state lives on the activity and is reached through
 * its static accessors.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.obvimex.libhttp.model.ChapterData;

public class CourseCenterVersionItemListener extends RecyclerItemTouchListener {

    public final CourseCenterActivity activity;

    public CourseCenterVersionItemListener(final CourseCenterActivity courseCenterActivity, RecyclerView recyclerView) {
        super(recyclerView);
        activity = courseCenterActivity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        // The adapter position indexes the selected-id list, the filtered version beans and the
        // version names alike, so those three lists must stay in the same order.
        CourseCenterActivity.setVersionPosition(activity, viewHolder.getAdapterPosition());
        CourseCenterActivity.setVersionId(activity, CourseCenterActivity.getSelectedIds(activity).get(CourseCenterActivity.getVersionPosition(activity)));
        CourseCenterActivity.getVersionAdapter(activity).setSelectedPosition(CourseCenterActivity.getVersionPosition(activity));
        CourseCenterActivity.getVersionPopup(activity).dismiss();
        ChapterData.VersionsBean versionsBean = CourseCenterActivity.getFilteredVersionBeans(activity).get(CourseCenterActivity.getVersionPosition(activity));
        CourseCenterActivity.setGradeBeans(activity, versionsBean.getGrades());
        CourseCenterActivity.getGradeNames(activity).clear();
        for (ChapterData.VersionsBean.GradesBean b : CourseCenterActivity.getGradeBeans(activity)) {
            CourseCenterActivity.getGradeNames(activity).add(b.getName());
        }
        CourseCenterActivity.getGradeAdapter(activity).setData(CourseCenterActivity.getGradeNames(activity));
        // Grade position, grade id and the grade adapter's highlight are all set to -1, since
        // grades from the previous version no longer apply.
        CourseCenterActivity.setGradePosition(activity, -1);
        CourseCenterActivity.setGradeId(activity, -1);
        CourseCenterActivity.getGradeAdapter(activity).setSelectedPosition(-1);
        activity.tvGrade.setText("年级 " + activity.getResources().getString(R.string.only_select_version));
        //更改选择得版本
        activity.tvVersion.setText(CourseCenterActivity.getVersionNames(activity).get(CourseCenterActivity.getVersionPosition(activity)) + " " + activity.getResources().getString(R.string.only_select_grade));
        // A version id of -1 reloads the data at once. Any other id marks a load as pending and
        // checks the grade toggle instead.
        if (CourseCenterActivity.getVersionId(activity) == -1) {
            activity.initData();
        } else {
            CourseCenterActivity.setPendingLoad(activity, true);
            activity.cbGrade.setChecked(true);
        }
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

    }
}
