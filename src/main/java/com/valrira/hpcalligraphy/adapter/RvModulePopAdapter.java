/*
 * Lists modules by name in a popup and highlights the row whose position equals selectedPosition.
 * Callers move the highlight with setSelectedPositionAndNotify and read it back with
 * getSelectedPosition.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.SubjectAndModuleBean;
import com.valrira.hpcalligraphy.R;

import java.util.List;

public class RvModulePopAdapter extends BaseListAdapter<SubjectAndModuleBean.SubjectsBean.ModulesBean, RvModulePopAdapter.ViewHolder> {

    /**
     * Starts at -1, which matches no position, so no row is highlighted until a choice is made.
     */
    public int selectedPosition = -1;

    public RvModulePopAdapter(Context context, List<SubjectAndModuleBean.SubjectsBean.ModulesBean> data) {
        super(context, data);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubjectAndModuleBean.SubjectsBean.ModulesBean item = items.get(position);
        holder.tv.setText(item.getName());
        // The selected state is set or cleared on every bind, so a recycled row does not keep an
        // old highlight.
        if (selectedPosition == position) {
            holder.tv.setSelected(true);
        } else {
            holder.tv.setSelected(false);
        }
    }


    /**
     * Rebinds all rows so the old highlight is cleared and the new one drawn.
     */
    public void setSelectedPositionAndNotify(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_subject_simple_pop, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Returns -1 while nothing has been chosen.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
