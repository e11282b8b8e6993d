/*
 * Shows an array of strings in an AdapterView and marks one position as chosen. The row whose
 * position equals checkid gets blue text, and every other row gets dark gray. changeselected moves
 * the mark and redraws. getView reuses recycled rows by keeping an ItemViewHolder in the view's
 * tag.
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

public class SingleChoiceAdapter extends ArrayAdapter<String> {
    public String[] dataStrings;
    /**
     * Position of the highlighted row. A value outside 0..length-1, such as -1, highlights no row.
     */
    public int checkid;

    public SingleChoiceAdapter(Context context, String[] datas, int checkid) {
        // Resource id 0 is passed because getView inflates its own layout instead of relying on
        // ArrayAdapter's.
        super(context, 0, datas);
        this.dataStrings = datas;
        this.checkid = checkid;

    }

    public void changeselected(int checkid) {
        // Skips the redraw when the selection has not changed.
        if (checkid != this.checkid) {
            this.checkid = checkid;
            notifyDataSetChanged();
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_singlechoice_text, null);
            itemViewHolder.label = (TextView) convertView.findViewById(R.id.adapter_textview);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        itemViewHolder.label.setText(dataStrings[position]);
        // Both branches set a color, because a recycled row may still carry the other color.
        if (checkid == position) {
            itemViewHolder.label.setTextColor(0xff1997eb);//判断如果是选中的，设置为蓝色
        } else {
            itemViewHolder.label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        }

        return convertView;
    }

    private class ItemViewHolder {
        public TextView label;
    }
}
