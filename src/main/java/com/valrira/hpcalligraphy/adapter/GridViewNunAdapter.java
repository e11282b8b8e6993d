/*
 * Shows question numbers in a grid for the exam number dialog and highlights the current question.
 * Each entry is a numeric string. The entry equal to currentPosition + 1 gets white text on the
 * selected background. The rest keep the layout's own text color, with a blue background after the
 * paper is handed in or a gray one during the exam.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import java.util.List;

/**
 * 考试和交卷时弹出的题目号码的adapter
 */
public class GridViewNunAdapter extends BaseAdapter{
    public List<String> list;
    public Context context;
    public boolean isTested;//是否是交完卷
    /**
     * Zero-based index of the current question, compared against the one-based labels.
     */
    public int currentPosition;
    public GridViewNunAdapter(List<String> list, Context context,boolean isTested,int currentPosition) {
        this.list = list;
        this.context = context;
        this.isTested = isTested;
        this.currentPosition=currentPosition;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NunViewHolder holder;
        if (convertView == null) {
            holder = new NunViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_exam_number,null);
            holder.label = (TextView) convertView.findViewById(R.id.tv_item_number);
            // The layout's original colors are saved at inflation so that a recycled row once
            // painted white can be restored.
            holder.defaultTextColors = holder.label.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (NunViewHolder) convertView.getTag();
        }
        // Entries must be integer strings because each one is parsed; a non-number makes parseInt
        // throw NumberFormatException.
        String numStr=list.get(position);
        holder.label.setText(numStr);

        //判断每一个item,设置颜色
        int item = Integer.parseInt(numStr);
        // Labels are one-based: currentPosition 0 highlights "1", and currentPosition 4 highlights
        // "5".
        if (item==currentPosition+1){
            //如果是当前选中的题目
            holder.label.setTextColor(Color.WHITE);
            holder.label.setBackgroundResource(R.drawable.ic_recommend_svg_select_50width);
        }else {
            // Restores the saved colors so that a recycled, highlighted row does not stay white.
            holder.label.setTextColor(holder.defaultTextColors);
            if (isTested) {
                //如果是交卷
                holder.label.setBackgroundResource(R.drawable.ic_recommend_svg_blue_50width);
            } else {
                //如果是开考
                holder.label.setBackgroundResource(R.drawable.ic_recommend_svg_gary_50wivth);
            }
        }
        return convertView;
    }

    /**
     * Holder kept in the view's tag so recycled rows skip findViewById.
     */
    private class NunViewHolder {
        public TextView label;
        public ColorStateList defaultTextColors;
    }
}
