/*
 * Grid adapter for the courses in a package detail. Each cell shows the course cover, title, video
 * count and exercise count from a CoursesBean. Cells are recycled through a ViewHolder kept in the
 * view tag, and every field is rewritten on each bind, so a reused cell never keeps another
 * course's values.
 */
package com.valrira.hpcalligraphy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.PackageDetailBean;

import app.image.AppImageLoader;

import java.util.List;

public class CourseGridviewAdapter extends BaseAdapter {

  public List<PackageDetailBean.CoursesBean> courseList;
  public Context mContext;

  public CourseGridviewAdapter(Context mContext, List<PackageDetailBean.CoursesBean> courseList) {
    super();
    this.courseList = courseList;
    this.mContext = mContext;
  }

  @Override public int getCount() {
    // A null list yields zero cells.
    return courseList != null ? courseList.size() : 0;
  }

  @Override public Object getItem(int position) {
    return courseList.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @SuppressLint("InflateParams") @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final PackageDetailBean.CoursesBean coursesBean;
    ViewHolder holder;
    if (convertView == null) {
      // The layout is inflated without a parent, so the root's layout params from XML are not
      // applied. The lint warning about that is suppressed above.
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_grid, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    coursesBean = courseList.get(position);

    //加载课程封面
    AppImageLoader.getInstance().loadLowMemory(coursesBean.getImg(), holder.ivCoursePic);
    //课程视频和题库数量
    holder.tvVideoNum.setText(String.format("视频 : %s集", coursesBean.getVideos()));
    // %s takes whatever getVideos and getQ_num return, so values such as 12 and 30 appear as the
    // counts inside the fixed Chinese labels.
    holder.tvExerciseNum.setText(String.format("习题 : %s题", coursesBean.getQ_num()));
    //课程名称
    holder.tvCourseDesc.setText(coursesBean.getTitle());

    return convertView;
  }

  class ViewHolder {
    public ImageView ivCoursePic;
    public TextView tvCourseDesc;
    public TextView tvVideoNum;
    public TextView tvExerciseNum;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
