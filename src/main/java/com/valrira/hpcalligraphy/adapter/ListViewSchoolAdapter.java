/*
 * Lists schools by name in the place-list row layout and highlights the school whose id equals
 * checkid. changeselected replaces checkid and calls notifyDataSetChanged only for a different id,
 * so choosing the current school again changes nothing. getView reuses a holder stored in the
 * view's tag.
 */
package com.valrira.hpcalligraphy.adapter;

import model.School;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class ListViewSchoolAdapter extends ArrayAdapter<School> {
    /**
     * Holds a school id, not a row position, so the highlight stays with the school if the list
     * order changes.
     */
    public int checkid;
    public ListViewSchoolAdapter(Context context, List<School> mDatas,int checkid) {
        super(context, 0, mDatas);
        this.checkid=checkid;
    }
    public void changeselected(int id){
        if(id!=checkid){
            checkid=id;
            notifyDataSetChanged();
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchoolViewHolder holder;
        if (convertView == null) {
            holder = new SchoolViewHolder();
            // Uses the place item layout and its tv_place_name view for the school name.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_place, null);
            holder.nameText = (TextView)convertView.findViewById(R.id.tv_place_name);
            convertView.setTag(holder);
        } else {
            holder = (SchoolViewHolder) convertView.getTag();
        }
        School data = getItem(position);
        holder.nameText.setText(data.name);
        // Both colours are set on every bind, so a recycled row that was highlighted returns to
        // the normal colour when its school is not the checked one.
        if(checkid==data.id){
            holder.nameText.setTextColor(Color.rgb(0,183,238));
        }else {
            holder.nameText.setTextColor(Color.rgb(51,51,51));
        }
        return convertView;
    }

    private class SchoolViewHolder {
        public TextView nameText;
    }
}
