/*
 * Grid adapter that draws one month of calendar days and tracks a single selected cell by
 * position. changeselected moves the selection on taps. On the first draw of today's cell, getView
 * picks that cell as the default selection. Both write the selected flag into the shared
 * CalendarDay objects, and getView reads that flag for the highlight, the course badge and the
 * text color.
 */
package com.valrira.hpcalligraphy.adapter;

import model.CalendarDay;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;

import app.util.DateUtils;

import java.util.List;

public class CalenderGridAdapter extends BaseAdapter {

  /**
   * Position of the selected day, or -1 before any cell has been chosen.
   */
  public int checkedId = -1;
  public int currentDayPos = -1;
  public List<CalendarDay> datas;
  public Context mContext;
  public int gridPosition = -1;

  public CalenderGridAdapter(Context mContext, List<CalendarDay> datas) {
    this.datas = datas;
    this.mContext = mContext;
  }

  //当checkedId对应的日期被点击时，要进行处理
  public void changeselected(int id) {
    CalendarDay bean = datas.get(id);
    // For a newly tapped cell, only a day of the shown month gets selected, but checkedId moves
    // and the old cell is cleared either way. Tapping an other-month day therefore leaves nothing
    // highlighted.
    if (checkedId != id) {

      if (!bean.isOtherMonth()) {
        bean.setSelected(true);
      }

      if (checkedId != -1) {
        datas.get(checkedId).setSelected(false);
      }
      checkedId = id;
      notifyDataSetChanged();
    } else if (!bean.isSelected()) {
      bean.setSelected(true);
      notifyDataSetChanged();
    }
  }

  @Override public int getCount() {
    return datas == null ? 0 : datas.size();
  }

  @Override public Object getItem(int i) {
    return datas.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @SuppressWarnings("all") @Override public View getView(int i, View convertView, ViewGroup viewGroup) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_calender_grid, viewGroup, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    final CalendarDay calendarDay = datas.get(i);
    //初始化选中哪一天
    if (checkedId == -1 && !calendarDay.isFuture() //不能选择未来的天数
        && calendarDay.getYear() == DateUtils.getYear()
        && calendarDay.getMonth() == DateUtils.getMonth()
        && i == DateUtils.getDayOfMonth() + calendarDay.getWeekOffset() - 1) {
      // Default selection example: weekOffset 3 with today the 5th gives position 5 + 3 - 1 = 7.
      // This only runs while checkedId is -1, so later redraws keep the user's choice.
      checkedId = i;
      calendarDay.setSelected(true);
    }
    //是否显示选择背景
    if (calendarDay.isSelected()) {
      holder.ivSelected.setVisibility(View.VISIBLE);
    } else {
      holder.ivSelected.setVisibility(View.INVISIBLE);
    }
    //设置日期
    holder.tvDate.setText(calendarDay.getDayText());
    //是否显示课程角标
    if (calendarDay.getCourseCount().equals("0") || calendarDay.isSelected()) {
      // The badge is hidden when the course count string is "0" or the cell is selected.
      // getCourseCount must not return null here.
      holder.ivCourse.setVisibility(View.INVISIBLE);
    } else {
      holder.ivCourse.setVisibility(View.VISIBLE);
    }
    //字体颜色
    int weekDay = calendarDay.getWeekday();
    if (calendarDay.isSelected()) {//被选中
      holder.tvDate.setTextColor(Color.WHITE);//选中状态下字体颜色为白色
    } else {
      if (calendarDay.isOtherMonth()) {
        // Weekday values 6 and 7 get the weekend tones, and days of other months use the paler
        // pair.
        if (weekDay == 6 || weekDay == 7) {
          holder.tvDate.setTextColor(Color.parseColor("#ffd1cd"));
        } else {
          holder.tvDate.setTextColor(Color.parseColor("#c9c9c9"));
        }
      } else {
        if (weekDay == 6 || weekDay == 7) {
          holder.tvDate.setTextColor(Color.parseColor("#fb5960"));
        } else {
          holder.tvDate.setTextColor(Color.parseColor("#323232"));
        }
      }
    }
    return convertView;
  }

  public int getGridPosition() {
    return gridPosition;
  }

  public void setGridPosition(int gridPosition) {
    // gridPosition is only stored and returned here, and starts at -1.
    this.gridPosition = gridPosition;
  }

  public List<CalendarDay> getDatas() {
    return datas;
  }

  class ViewHolder {
    public ImageView ivSelected;
    public TextView tvDate;
    public RelativeLayout flDate;
    public ImageView ivCourse;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
