/*
 * Shows plain strings in a RecyclerView using a row layout that the caller chooses, which must
 * contain a TextView with id tv. One constructor hands a list to the base class. The other starts
 * the base empty and appends each array element through addItem, so an empty array gives an empty
 * adapter. Each row shows list.get(position) as its text.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class SimpleRvAdapter extends BaseListAdapter<String, SimpleRvAdapter.ViewHolder> {
    public int layoutId;
    public SimpleRvAdapter(Context context,int layoutId, List<String> list) {
        super(context, list);
        this.layoutId=layoutId;
    }

    public SimpleRvAdapter(Context context, int layoutId, String[] datas) {
        super(context);

        for (int i = 0; i < datas.length; i++) {
            String data = datas[i];
            addItem(data);
        }
        this.layoutId=layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater is inherited from BaseListAdapter; the layout comes from the constructor
        // argument rather than a fixed resource.
        View view=inflater.inflate(layoutId,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(list.get(position));
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        public TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
