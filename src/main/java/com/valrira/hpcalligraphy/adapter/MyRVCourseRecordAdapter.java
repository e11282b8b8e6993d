/*
 * Shows one card per course record in a RecyclerView list, with the course name, credits, time
 * spent, accuracy and three progress bars. Rows are appended through addData, which adds to the
 * inherited list and redraws all of it. onCreateViewHolder inflates the row layout and the holder
 * binds its views in its constructor. onBindViewHolder then copies one record's values into the
 * holder's text views and progress bars.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.CourseRecordBean;
import com.valrira.hpcalligraphy.R;

import java.util.List;

/**
 * 函数功能描述：我的课程记录adapter
 */

public class MyRVCourseRecordAdapter extends BaseListAdapter<CourseRecordBean.DataBean, MyRVCourseRecordAdapter.MyViewHolder> {


    /**
     * The list, inflater and image loader used below are inherited from the base adapter and are
     * set up by this super call.
     */
    public MyRVCourseRecordAdapter(Context context) {
        super(context);
    }

    /**
     * 函数功能描述：加载新数据
     */
    public void addData(List<CourseRecordBean.DataBean> data)
    {
        // Appends rather than replaces, so calling this twice with the same page shows those
        // records twice.
        dataList.addAll(data);
        // Redraws every row instead of only the appended range, so any row already on screen is
        // bound again.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false uses the parent's layout params for sizing without attaching
        // the view, which RecyclerView does itself later.
        View view = inflater.inflate(R.layout.item_rv_course_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CourseRecordBean.DataBean dataBean = dataList.get(position);
        //加载背景图
        imageLoader.loadResource(R.mipmap.bg_item_couse_record,holder.rlBg);
        holder.tvCourseName.setText(dataBean.getName());
        holder.tvCourseCredits.setText(String.valueOf(dataBean.getCredits()));
        holder.tvCourseAnswertime.setText(String.valueOf(dataBean.getAnswerTime()));
        holder.tvCourseVideotime.setText(String.valueOf(dataBean.getVideoLearnTime()));
        // Shows done and total as a fraction, for example 3 completed of 10 chapters gives "3/10".
        holder.tvChapterProgressNum.setText(dataBean.getCompleteChapters()+"/"+ dataBean.getChapterCount());
        holder.tvVideoProgressNum.setText(dataBean.getCompleteVideos()+"/"+ dataBean.getVideoCount());
        holder.tvQuestionProgressNum.setText(dataBean.getCompleteQuestions()+"/"+ dataBean.getQuestionCount());
        // The accuracy value is shown as-is with a percent sign appended, for example 85 becomes
        // "85%"; no scaling happens here.
        holder.tvCourseCorrect.setText(dataBean.getCorrect()+"%");
        // Max is set before progress on each bar because ProgressBar clamps progress to the
        // current max; with a recycled max of 5, setting progress 8 first would show 5 out of 8.
        holder.progressBarCourseRecordChapter.setMax(dataBean.getChapterCount());
        holder.progressBarCourseRecordChapter.setProgress(dataBean.getCompleteChapters());
        holder.progressBarCourseRecordVideo.setMax(dataBean.getVideoCount());
        holder.progressBarCourseRecordVideo.setProgress(dataBean.getCompleteVideos());
        holder.progressBarCourseRecordQuestion.setMax(dataBean.getQuestionCount());
        holder.progressBarCourseRecordQuestion.setProgress(dataBean.getCompleteQuestions());
    }



    /**
     * Holds the row's views; the fields are public so that the binding class can assign them
     * directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView rlBg;
        public TextView tvCourseName;
        public TextView tvCourseCredits;
        public TextView tvCourseVideotime;
        public TextView tvCourseAnswertime;
        public TextView tvCourseCorrect;

        public TextView tvChapterProgress;
        public TextView tvChapterProgressNum;
        public ProgressBar progressBarCourseRecordChapter;
        public RelativeLayout rlSubjectProgress;

        public TextView tvVideoProgress;
        public TextView tvVideoProgressNum;
        public ProgressBar progressBarCourseRecordVideo;
        public RelativeLayout rlVideoProgress;

        public TextView tvQuestionProgress;
        public TextView tvQuestionProgressNum;
        public ProgressBar progressBarCourseRecordQuestion;
        public RelativeLayout rlQuesitionProgress;


        public RelativeLayout rlCourseRecord;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looks up the matching binding class for this holder and fills every annotated field
            // from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
