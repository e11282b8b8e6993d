/*
 * Shows a list of search strings, each set as the text of the row's tvBtn.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;

import java.util.List;

/**
 　　* @Description: 热门搜索
 　　*/
public class RvHotSearchAdapter extends BaseListAdapter<String, RvHotSearchAdapter.ViewHolder> {

    public RvHotSearchAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string at the position is shown as is; no click handling is attached here.
        holder.tvBtn.setText(items.get(position));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the XML root's layout_ attributes are not applied, and the layout
        // manager supplies default params when the row is attached.
        View view = inflater.inflate(R.layout.item_hotsearch, null, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBtn;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
