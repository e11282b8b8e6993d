/*
 * Lists the videos of a homework item as numbered exercises, each with its title, a
 * tested-over-total question count and a circular progress percentage. getView recycles rows
 * through the ViewHolder kept in the view tag. setData swaps the backing list and asks the list to
 * redraw.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.CircleProgressView;
import com.obvimex.libhttp.model.HomeworkDetailData;

import java.util.List;

public class ExerciseListAdapter extends BaseAdapter {
    public Context mContext;
    public List<HomeworkDetailData.VideosBean> videosBeanList;

    public ExerciseListAdapter(Context mContext, List<HomeworkDetailData.VideosBean> videosBean) {
        this.mContext = mContext;
        this.videosBeanList = videosBean;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return videosBeanList == null ? 0 : videosBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return videosBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exercise, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeworkDetailData.VideosBean videosBean = videosBeanList.get(position);
        // Numbering is one-based, so position 0 shows as 习题1.
        holder.tvExerciseName.setText("习题" + (position + 1));
        holder.tvVideoTitle.setText(videosBean.getTitle());
        // The text reads tested over total, for example 3/8.
        holder.tvProgress.setText(videosBean.getQuestion_tested() + "/" + videosBean.getQuestions());
        int question_tested = videosBean.getQuestion_tested();
        int questions = videosBean.getQuestions();
        // The percentage uses integer math, so 3 of 8 gives 300 / 8 = 37; zero questions
        // short-circuits to 0 instead of dividing by zero.
        holder.cpvExerciseProgress.setProgress(questions == 0 ? 0 : question_tested * 100 / questions);
        return convertView;
    }

    /**
     * Replaces the list reference and redraws; passing null empties the view because getCount
     * checks for null.
     */
    public void setData(List<HomeworkDetailData.VideosBean> videosBeans) {
        videosBeanList = videosBeans;
        notifyDataSetChanged();
    }

    /**
     * Inner holder that ButterKnife.bind fills with the four row views.
     */
    class ViewHolder {
        public TextView tvExerciseName;
        public TextView tvVideoTitle;
        public CircleProgressView cpvExerciseProgress;
        public TextView tvProgress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
