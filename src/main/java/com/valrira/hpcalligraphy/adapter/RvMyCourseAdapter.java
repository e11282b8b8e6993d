/*
 * Lists the user's courses with image, title, accuracy, credits, exercise and video progress, and
 * remaining days. Data enters through the constructor or through updateCourses, which can narrow
 * the list to one module. Each bind fills the views and also stores the bean on its holder. The
 * holder's click listener is attached once, when the holder is created, so it relies on setCourse
 * being called on every bind to see the current row.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.MyCourseItemClickListener;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.MyChapterBean;

import java.util.List;

public class RvMyCourseAdapter extends BaseListAdapter<MyChapterBean.CourseBean, RvMyCourseAdapter.ViewHolder> {
    public RvMyCourseAdapter(Context context, List<MyChapterBean.CourseBean> list) {
        super(context);
        setData(list);
    }

    public static Context getContext(RvMyCourseAdapter a) {
        return a.context;
    }

    /**
     * A moduleId of -1 keeps every course, and any other value keeps only courses whose mid equals
     * it, so moduleId 3 over mids 1, 3, 3 leaves two rows. The old data is cleared first so
     * filtered results do not pile onto earlier ones.
     */
    public void updateCourses(List<MyChapterBean.CourseBean> list, int moduleId) {
        clearData();
        if (moduleId == -1) {
            setData(list);
        } else {
            for (MyChapterBean.CourseBean courseBean : list) {
                if (courseBean.getMid() == moduleId) {
                    addItem(courseBean);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recycler_my_course, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MyChapterBean.CourseBean courseBean = list.get(i);
        imageLoader.loadImage(courseBean.getImg(), viewHolder.ivCourse);
        // videos and total_videos are strings parsed here, so non-numeric text throws
        // NumberFormatException, and 4 of 10 videos shows the serialized tag.
        if (Integer.parseInt(courseBean.getVideos()) < Integer.parseInt(courseBean.getTotal_videos())) {
            viewHolder.tvSerialized.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSerialized.setVisibility(View.GONE);
        }
        viewHolder.tvCourseTitle.setText(courseBean.getTitle());
        // Despite its name, q_wrongs holds wrongs plus rights. 3 rights and 1 wrong give 3/4*100 =
        // 75, shown as "75%". With no answers the float division gives NaN, which the int cast
        // turns into 0%.
        float q_wrongs = ((float) courseBean.getQ_wrongs()) + ((float) courseBean.getQ_rights());
        viewHolder.tvCorrectDegree.setText("准确率: " + ((int) ((((float) courseBean.getQ_rights()) / q_wrongs) * 100.0f)) + "%");
        viewHolder.tvCreditsCount.setText("积分: " + courseBean.getCredits());
        viewHolder.pbCourseExer.setMax(Integer.parseInt(courseBean.getTotal_questions()));
        viewHolder.pbCourseExer.setProgress(courseBean.getComplete_questions());
        viewHolder.pbCourseVideo.setMax(Integer.parseInt(courseBean.getTotal_videos()));
        viewHolder.pbCourseVideo.setProgress(courseBean.getComplete_videos());
        viewHolder.tvExerCount.setText(courseBean.getComplete_questions() + "/" + courseBean.getTotal_questions());
        viewHolder.tvVideoCount.setText(courseBean.getComplete_videos() + "/" + courseBean.getTotal_videos());
        // INVISIBLE rather than GONE keeps the row's space when expire day is 0.
        if (courseBean.getExpire_day() == 0) {
            viewHolder.llUsefulTime.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llUsefulTime.setVisibility(View.VISIBLE);
            viewHolder.tvUsefulTime.setText(String.valueOf(courseBean.getExpire_day()));
        }
        // Storing the bean keeps the holder's course matched to its current position after
        // recycling.
        viewHolder.setCourse(courseBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder is an inner class, so this captures the adapter instance that created it.
         */
        public final RvMyCourseAdapter adapter = RvMyCourseAdapter.this;
        public MyChapterBean.CourseBean course;
        public ImageView ivCourse;
        public LinearLayout llUsefulTime;
        public ProgressBar pbCourseExer;
        public ProgressBar pbCourseVideo;
        public TextView tvCorrectDegree;
        public TextView tvCourseTitle;
        public TextView tvCreditsCount;
        public TextView tvExerCount;
        public TextView tvUsefulTime;
        public TextView tvVideoCount;
        public TextView tvSerialized;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            initClickListener();
        }

        public final void initClickListener() {
            this.itemView.setOnClickListener(new MyCourseItemClickListener(this));
        }

        public final void setCourse(MyChapterBean.CourseBean courseBean) {
            this.course = courseBean;
        }
    }
}
