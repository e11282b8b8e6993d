/*
 * Lists plain strings as text rows and disables the row whose position equals selectedPosition, so
 * the chosen entry renders in its disabled state. setSelectedPosition moves that marker and
 * redraws the list.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseListAdapter;

import butterknife.ButterKnife;

import java.util.List;
import com.valrira.hpcalligraphy.R;

public class RvPopAdapter extends BaseListAdapter<String, RvPopAdapter.ViewHolder> {
    public Integer selectedPosition;

    public RvPopAdapter(Context context, List<String> items, Integer selectedPosition) {
        super(context, items);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String data = items.get(position);
        holder.tv.setText(data);
        // Comparing int with Integer unboxes selectedPosition, so it must be non-null before any
        // row is bound.
        if (position == selectedPosition) {
            holder.tv.setEnabled(false);
        } else {
            holder.tv.setEnabled(true);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged rebinds every visible row, which re-enables the old selection and
        // disables the new one in the same pass.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pop, parent, false);
        return new ViewHolder(rootView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
