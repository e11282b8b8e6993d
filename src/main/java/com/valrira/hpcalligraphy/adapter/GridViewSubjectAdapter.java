/*
 * Shows subjects as a grid of cells, each with an icon and a title, built from a list of
 * SubjectIndexData. Each cell's icon comes from the item's drawable resource id and its title from
 * its subject string. Rows are recycled through a holder kept in the view tag, so views are found
 * by id only once per inflation.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.SubjectIndexData;

import java.util.List;

public class GridViewSubjectAdapter extends BaseAdapter {
    public List<SubjectIndexData> SubjectIndexDataList;
    public Context mContext;
    public GridViewSubjectAdapter(Context context, List<SubjectIndexData> subjectIndexDataList) {
        SubjectIndexDataList = subjectIndexDataList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return SubjectIndexDataList==null?0:SubjectIndexDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return SubjectIndexDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        SubjectViewHolder holder;
        if (convertView == null) {
            holder = new SubjectViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_subject_index_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.image_item);
            holder.title = (TextView) convertView.findViewById(R.id.text_item);
            convertView.setTag(holder);
        } else {
            holder = (SubjectViewHolder) convertView.getTag();
        }
        SubjectIndexData data = SubjectIndexDataList.get(position);
        // Both the icon and the title are set on every bind, so a recycled cell never keeps the
        // previous subject.
        holder.icon.setImageResource(data.getSubjectBgResId());
        holder.title.setText(data.getSubjectStr());
        return convertView;
    }
    /**
     * Holder kept in the view's tag.
     */
    private class SubjectViewHolder {
        public ImageView icon;
        public TextView title;
    }
}
