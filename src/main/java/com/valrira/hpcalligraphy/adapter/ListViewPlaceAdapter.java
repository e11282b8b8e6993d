/*
 * Lists place regions by name and colours the one whose id equals checkid. changeselected stores a
 * new id and redraws only when it differs, so choosing the current region again keeps it selected.
 * ArrayAdapter supplies item storage and the count.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

import java.util.List;

public class ListViewPlaceAdapter extends ArrayAdapter<PlaceSettingActivity.PlaceRegion> {
    /**
     * Holds a region id rather than a row position, so the highlight follows the region if the
     * list is reordered.
     */
    public int checkid;
    public ListViewPlaceAdapter(Context context, List<PlaceSettingActivity.PlaceRegion> mDatas,int checkid) {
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
        PlaceViewHolder holder;
        if (convertView == null) {
            holder = new PlaceViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_place, null);
            holder.nameText = (TextView)convertView.findViewById(R.id.tv_place_name);
            convertView.setTag(holder);
        } else {
            holder = (PlaceViewHolder) convertView.getTag();
        }
        PlaceSettingActivity.PlaceRegion data = getItem(position);
        holder.nameText.setText(data.name);
        // Both colours are set on every bind, so a recycled row loses an earlier highlight. If
        // checkid matches no region id, every row gets the unselected colour.
        if(checkid==data.id){
            holder.nameText.setTextColor(Color.rgb(0,183,238));
        }else {
            holder.nameText.setTextColor(Color.rgb(51,51,51));
        }
        return convertView;
    }

    private class PlaceViewHolder {
        public TextView nameText;
    }
}
