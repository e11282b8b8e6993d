/*
 * Feeds a ListView with rows from a list of StudentsBean, each row showing a circular avatar and a
 * username. setData swaps in a new list and calls notifyDataSetChanged so the view redraws.
 * getView reuses the row it is handed when there is one, and fills it afresh on every call.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvimex.libhttp.model.ClassMemberData;
import com.valrira.hpcalligraphy.R;

import app.image.AppImageLoader;

import java.util.List;

/**
 * ListView adapter for a class's students (avatar and name). A null list is treated as empty.
 */
public class StudentMemberAdapter extends BaseAdapter {
    public Context mContext;
    public List<ClassMemberData.StudentsBean> studentsList;

    public StudentMemberAdapter(Context context, List<ClassMemberData.StudentsBean> list) {
        mContext = context;
        studentsList = list;
    }

    public void setData(List<ClassMemberData.StudentsBean> list) {
        studentsList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // getItem and getView have no null check of their own. They rely on this count being 0 for
        // a null list.
        return studentsList == null ? 0 : studentsList.size();
    }

    @Override
    public Object getItem(int position) {
        return studentsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent, so the layout params on the item layout's root are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_student_list_item, null, false);
        }
        ClassMemberData.StudentsBean student = studentsList.get(i);
        // Views are found with findViewById on every call, since the row stores no holder.
        AppImageLoader.getInstance().loadCircleImage(student.getAvatar(), (ImageView) view.findViewById(R.id.iv_avatar));
        ((TextView) view.findViewById(R.id.tv_student_name)).setText(student.getUsername());
        return view;
    }
}
