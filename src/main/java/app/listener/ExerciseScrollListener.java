package app.listener;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

import app.widget.ExerciseItemHolder;

/**
 * Records the selected feedback type each time a holder is bound.
 */
public class ExerciseScrollListener extends ExerciseItemHolder {
    public final ExerciseWebFragment fragment;

    public ExerciseScrollListener(ExerciseWebFragment exerciseWebFragment, RecyclerView exerciseBarView) {
        super(exerciseBarView);
        this.fragment=exerciseWebFragment;
    }

    /**
     * The parent bind runs first, then the stored value is taken from currentPosition. For
     * example, index 0 is stored as 1.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        super.bindViewHolder(holder);
        // 记录当前选中位置（下标+1）
        ExerciseWebFragment.setSelectedFeedbackType(this.fragment, ExerciseItemHolder.currentPosition + 1);
    }
}
