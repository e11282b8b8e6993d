/*
 * Handles taps in the grade list of the course center popup. The tapped row becomes the selected
 * grade and its id is stored. The list highlight then moves, data is reloaded for the chosen
 * grade, and the popup closes.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;
import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterGradeItemListener extends RecyclerItemTouchListener {
    public final CourseCenterActivity activity;

    public CourseCenterGradeItemListener(CourseCenterActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        // The position must be stored first, because the next line reads it back to look up the
        // grade id. The adapter position indexes the grade bean list directly.
        CourseCenterActivity.setGradePosition(activity, vh.getAdapterPosition());
        CourseCenterActivity.setGradeId(activity, CourseCenterActivity.getGradeBeans(activity).get(CourseCenterActivity.getGradePosition(activity)).getId());

        //更新选中位置
        CourseCenterActivity.getGradeAdapter(activity).setSelectedPosition(CourseCenterActivity.getGradePosition(activity));

        //已经选定年级Id和专栏类型id可以请求数据了
        activity.initData();

        CourseCenterActivity.getGradePopup(activity).dismiss();
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh) {

    }
}
