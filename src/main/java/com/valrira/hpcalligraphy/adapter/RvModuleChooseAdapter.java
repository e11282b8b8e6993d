/*
 * Lists modules by name and marks as selected the one row whose position equals selectedPosition.
 * The selection is a plain index that nothing here adjusts when the list changes.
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

public class RvModuleChooseAdapter extends BaseListAdapter<SubjectAndModuleBean.SubjectsBean.ModulesBean, RvModuleChooseAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first module shows as selected before any choice. A value outside the
     * list selects no row.
     */
    public int selectedPosition = 0;

    public RvModuleChooseAdapter(Context context, List<SubjectAndModuleBean.SubjectsBean.ModulesBean> data) {
        super(context, data);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // items comes from BaseListAdapter and is indexed directly by the adapter position.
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
     * Changes the index without a refresh. Rows already on screen keep their old highlight until
     * they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Changes the index and rebinds every row, so the highlight moves at once.
     */
    public void setSelectedPositionAndNotify(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_module_choose, parent, false);
        return new ViewHolder(v);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
