/*
 * Shows a grid of time options for the exam dialog and marks the chosen one. getView compares each
 * entry with selectTime: the match gets white text on a theme oval, and the rest get black text on
 * the disabled-field background. setSelectTime stores a new choice and redraws, so when the
 * entries are distinct only one cell is marked.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

public class GridViewTimeChooseAdapter extends BaseAdapter{
    public String[] timeArr;
    public Context mContext;
    /**
     * Compared by string equality, so it must be non-null and match an entry's text exactly.
     */
    public String selectTime;
    public GridViewTimeChooseAdapter(Context context, String[] timeArr,String selectTime) {
        this.timeArr = timeArr;
        mContext = context;
        this.selectTime=selectTime;
    }
    @Override
    public int getCount() {
        return timeArr.length;
    }
    @Override
    public Object getItem(int position) {
        return timeArr[position];
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeViewHolder holder;
        if (convertView == null) {
            holder = new TimeViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_exam_time,null);
            holder.label = (TextView) convertView.findViewById(R.id.tv_discuss_time);
            convertView.setTag(holder);
        } else {
            holder = (TimeViewHolder) convertView.getTag();
        }
        holder.label.setText(timeArr[position]);
        // With times {"30", "60"} and selectTime "60", only the second cell is highlighted.
        if(selectTime.equals(timeArr[position])){
            holder.label.setTextColor(Color.WHITE);
            holder.label.setBackgroundResource(R.drawable.shape_oval_theme);
        }else {
            // Both branches set the color and the background, so a recycled cell loses any earlier
            // highlight.
            holder.label.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_black));
            holder.label.setBackgroundResource(R.drawable.shape_edittext_unenable);
        }
        return convertView;
    }
    private class TimeViewHolder {
        public TextView label;
    }
    //设置主动选择的时间
    public void setSelectTime(String time){
        // The redraw runs getView again for the visible cells, which moves the highlight to the
        // new time.
        this.selectTime=time;
        notifyDataSetChanged();
    }
}
