/*
 * Shows a list of teachers, each row with a round avatar and the teacher's username. Rows are
 * recycled through a ViewHolder whose fields are filled by ButterKnife when the holder is built.
 * setData swaps the backing list and refreshes the view, and getCount treats a null list as empty.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.AppImageLoader;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.ClassMemberData;

import java.util.List;

public class LeaveMessageHistoryAdapter extends BaseAdapter {

    public Context mContext;
    public List<ClassMemberData.TeachersBean> teachersList;

    public LeaveMessageHistoryAdapter(Context context, List<ClassMemberData.TeachersBean> teachersList) {
        this.mContext = context;
        this.teachersList = teachersList;
    }

    @Override
    public int getCount() {
        // Null counts as zero rows, so a null list passed to the constructor or setData shows an
        // empty list instead of failing here.
        return teachersList == null ? 0 : teachersList.size();
    }

    @Override
    public Object getItem(int i) {
        return teachersList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null root and attachToRoot false returns the row itself,
            // unattached, leaving the list view to attach it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_leave_message_history, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClassMemberData.TeachersBean teacher = teachersList.get(position);
        // Only the avatar and username are written here; the time and message views keep their
        // layout contents.
        AppImageLoader.getInstance().loadCircleImage(teacher.getAvatar(), holder.ivAvatar);
        holder.tvUserName.setText(teacher.getUsername());

        return convertView;
    }

    class ViewHolder {
        public ImageView ivAvatar;
        public TextView tvUserName;
        public TextView tvTime;
        public TextView tvMessage;

        public ViewHolder(View view) {
            // Fills the four view fields from the row through the binding class; it must run
            // before getView touches any of them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The new list replaces the old reference, so later changes made to it also need
     * notifyDataSetChanged.
     */
    public void setData(List<ClassMemberData.TeachersBean> teachersList) {
        this.teachersList = teachersList;
        notifyDataSetChanged();
    }
}
