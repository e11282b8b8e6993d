/*
 * List adapter over a list of calendar course beans. Count and item lookup come from the list, and
 * each row is an item_calender_course layout that is inflated once and then reused through
 * convertView.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.CalenderCourseBean;

import java.util.List;

public class CalenderCourseAdapter extends BaseAdapter {

  public List<CalenderCourseBean> courseList;
  public Context mContext;

  public CalenderCourseAdapter(Context mContext, List<CalenderCourseBean> courseList) {
    this.mContext = mContext;
    this.courseList = courseList;
  }

  @Override public int getCount() {
    // A null list counts as empty, so the host view shows no rows.
    return courseList == null ? 0 : courseList.size();
  }

  @Override public Object getItem(int i) {
    return courseList.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(int i, View convertView, ViewGroup viewGroup) {
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_calender_course, null);
    }
    return convertView;
  }
}
