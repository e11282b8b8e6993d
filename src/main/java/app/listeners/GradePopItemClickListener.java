package app.listeners;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.adapter.RvGradePopAdapter;
import app.model.GradeItem;
import app.recycler.RecyclerItemTouchListener;

import java.util.List;

public class GradePopItemClickListener extends RecyclerItemTouchListener {
    public final UserSettingActivity activity;
    public final List grades;
    public final RvGradePopAdapter gradeAdapter;

    public GradePopItemClickListener(UserSettingActivity activity, RecyclerView recyclerView, List grades, RvGradePopAdapter gradeAdapter) {
        super(recyclerView);
        this.activity = activity;
        this.grades = grades;
        this.gradeAdapter = gradeAdapter;
    }

    /**
     * The value of vh.getAdapterPosition() indexes grades directly. Only rows with a non-empty name can be
     * selected; taps on rows with an empty name do nothing.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        int pos = vh.getAdapterPosition();
        if (!TextUtils.isEmpty(((GradeItem) grades.get(pos)).getName())) {
            gradeAdapter.setSelectedPosition(pos);
        }
    }
}
