/*
 * Lists class teachers in a ListView, drawing one ClassMemberData.TeachersBean per row with a
 * round avatar, a name and a subject. setData swaps in a new list and triggers a redraw. getView
 * inflates a row only when no recycled view is offered, and otherwise reuses the ViewHolder stored
 * in the view's tag. tvMessage is bound but left untouched here.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.ClassMemberData;

import app.image.AppImageLoader;

import java.util.List;

public class TeacherMemberAdapter extends BaseAdapter{

    public Context mContext;
    /**
     * May be null, which getCount treats as an empty list.
     */
    public List<ClassMemberData.TeachersBean> teachersList;

    public TeacherMemberAdapter(Context context, List<ClassMemberData.TeachersBean> list) {
        mContext=context;
        teachersList = list;
    }

    /**
     * Replaces the reference rather than copying, so later changes to the caller's list show after
     * the next redraw.
     */
    public void setData(List<ClassMemberData.TeachersBean> list){
        teachersList=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the ListView from calling getView or getItem.
        return teachersList==null?0:teachersList.size();
    }

    @Override
    public Object getItem(int position) {
        return teachersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            view= LayoutInflater.from(mContext).inflate(R.layout.adapter_teacher_list_item,null,false);
            viewHolder=new ViewHolder(view);
            // Storing the holder in the tag lets recycled rows skip the view lookups.
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();

        }
        ClassMemberData.TeachersBean teacher=teachersList.get(i);
        AppImageLoader.getInstance().loadCircleImage(teacher.getAvatar(),viewHolder.ivAvatar);
        viewHolder.tvTeacherName.setText(teacher.getUsername());
        viewHolder.tvSubject.setText(teacher.getSubject());

        return view;
    }


    class ViewHolder {
        @BindView(R.id.tv_teacher_name)
        public TextView tvTeacherName;
        @BindView(R.id.tv_subject)
        public TextView tvSubject;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_message)
        public TextView tvMessage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
