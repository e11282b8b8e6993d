/*
 * List of class names offered as customization conditions, with at most one position highlighted.
 * setChoosedPos stores the chosen position and redraws. getView compares each row against it to
 * pick the chosen or normal background and text color.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class CustomizedConditionAdapter extends BaseAdapter {
  public List<String> classNameArray;
  public Context mContext;
  /**
   * -1 means no row is chosen, so every row draws in the normal style.
   */
  public int choosedPos = -1;

  public CustomizedConditionAdapter(Context mContext, List<String> classNameArray) {
    this.classNameArray = classNameArray;
    this.mContext = mContext;
  }

  @Override public int getCount() {
    return classNameArray == null ? 0 : classNameArray.size();
  }

  @Override public Object getItem(int position) {
    return classNameArray.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_customized_condition, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    //判断是否是定制中心已选的班级
    if (choosedPos == position) {
      // Both branches set the background and the color, so a recycled row that was chosen before
      // is reset when it is not chosen now.
      viewHolder.ivBg.setImageResource(R.drawable.customized_condition_choosed_bg);
      viewHolder.tvClass.setTextColor(Color.WHITE);
    } else {
      viewHolder.ivBg.setImageResource(R.drawable.customized_condition_choosed_bg_normal);
      viewHolder.tvClass.setTextColor(ContextCompat.getColor(mContext, R.color.basic_top_tab_color));
    }

    String className = classNameArray.get(position);
    viewHolder.tvClass.setText(className);

    return convertView;
  }

  public void setChoosedPos(int pos) {
    // For example, setChoosedPos(2) highlights row 2 and redraws the previously chosen row in the
    // normal style. A value outside the list leaves all rows normal.
    this.choosedPos = pos;
    notifyDataSetChanged();
  }

  class ViewHolder {
    public TextView tvClass;
    public ImageView ivBg;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
