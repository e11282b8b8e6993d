/*
 * Tap listener for the online exercise list. Each time an item is attached, it reads the shared
 * current position and sets the exercise screen's skip limit to that position plus one.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

import app.widget.ExerciseItemTapListener;

/**
 * 自定义的ExerciseItemTapListener，回调时将跳转题号的上限设为当前位置加一
 */
public class OnlineExerciseViewHolder extends ExerciseItemTapListener{
    public final OnlineExerciseWebDisActivity activity;
    public OnlineExerciseViewHolder(OnlineExerciseWebDisActivity activity, RecyclerView recycler){
        super(recycler);
        this.activity=activity;
    }
    @Override
    public void onItemAttached(RecyclerView.ViewHolder holder) {
        super.onItemAttached(holder);
        // currentPosition is read through the class, so one value is shared by all
        // ExerciseItemTapListener instances. It is read after super.onItemAttached, so whatever
        // that call sets is already applied. With position 4 the limit becomes 5.
        int page = ExerciseItemTapListener.currentPosition;
        //设置跳转题号的上限
        OnlineExerciseWebDisActivity.setMaxSkip(activity, page + 1);
    }
}
