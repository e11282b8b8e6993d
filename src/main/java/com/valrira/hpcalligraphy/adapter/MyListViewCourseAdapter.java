/*
 * Lists text rows built from a list of string lists, showing only the first string of each inner
 * list. Rows are recycled through a CourseViewHolder stored in the view tag.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import com.valrira.hpcalligraphy.R;

public class MyListViewCourseAdapter extends BaseAdapter {
    // 填充数据的list
    public List<List<String>> list = null;

    // 用来导入布局
    public LayoutInflater inflater = null;

    // 构造器
    public MyListViewCourseAdapter(Context context, List<List<String>> list) {
        this.list = list;
        // The inflater is taken once from the context's system service and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

        CourseViewHolder holder;
        if (convertView == null) {
            holder = new CourseViewHolder();
            // Inflating against parent without attaching keeps the row's layout parameters while
            // leaving it to the list view to add the row.
            convertView = inflater.inflate(R.layout.item_textview, parent, false);

            holder.nameView = (TextView) convertView.findViewById(R.id.name_view);
            convertView.setTag(holder);
        } else {
            holder = (CourseViewHolder) convertView.getTag();
        }

        // Each inner list must hold at least one string; an empty one makes get(0) throw
        // IndexOutOfBoundsException.
        holder.nameView.setText(list.get(position).get(0));
        return convertView;
    }

    class CourseViewHolder {
        public TextView nameView;
    }
}
