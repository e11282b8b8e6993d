/*
 * Exercise-bar tap listener that lets the base class bind the holder first. It then stores the
 * shared static currentPosition plus one as the fragment's selected feedback type, so position 0
 * becomes type 1.
 */
package app.listener;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

import app.widget.ExerciseItemTapListener;

public class ExerciseWebFeedbackTypeListener extends ExerciseItemTapListener {
    public final ExerciseWebFragment fragment;

    public ExerciseWebFeedbackTypeListener(ExerciseWebFragment exerciseWebFragment, RecyclerView exerciseBarView) {
        super(exerciseBarView);
        this.fragment=exerciseWebFragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        super.bindViewHolder(holder);
        // 记录当前选中位置（下标+1）
        ExerciseWebFragment.setSelectedFeedbackType(this.fragment, ExerciseItemTapListener.currentPosition + 1);
    }
}
