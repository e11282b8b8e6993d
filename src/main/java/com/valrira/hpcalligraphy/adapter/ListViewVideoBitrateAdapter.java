/*
 * An ArrayAdapter of BitrateItem that shows each item's name in a one-text row layout.
 * ArrayAdapter stores the items and answers getCount and getItem, so only the row view is built
 * here.
 */
package com.valrira.hpcalligraphy.adapter;

import model.BitrateItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class ListViewVideoBitrateAdapter extends ArrayAdapter<BitrateItem> {
    private class BitrateTextHolder {
        public TextView label;
    }

    public ListViewVideoBitrateAdapter(Context context, List<BitrateItem> bitrateItems) {
        // The resource id is 0 because getView below inflates its own layout and never uses
        // ArrayAdapter's default row view.
        super(context, 0, bitrateItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BitrateTextHolder bitrateTextHolder;
        // The holder is created only when a new view is inflated. Recycled views return it through
        // setTag/getTag, so findViewById runs once per view.
        if (convertView == null) {
            bitrateTextHolder = new BitrateTextHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_item_video_bitrate, null);
            bitrateTextHolder.label = convertView.findViewById(R.id.tv_title);
            convertView.setTag(bitrateTextHolder);
        } else {
            bitrateTextHolder = (BitrateTextHolder) convertView.getTag();
        }
        BitrateItem bitrateItem = getItem(position);
        bitrateTextHolder.label.setText(bitrateItem.name);
        return convertView;
    }
}
