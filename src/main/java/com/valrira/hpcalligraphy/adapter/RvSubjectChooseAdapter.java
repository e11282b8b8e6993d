/*
 * Lists subjects by name and marks the row at selectedPosition as selected, starting with the
 * first row. setSelectedPosition moves the mark and redraws every row. setSelectedPositionSilently
 * only stores the new index, so the visible mark changes on the next rebind, such as after the
 * caller's own notifyDataSetChanged.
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

import com.obvimex.libhttp.model.SubjectAndModuleBean;
import com.valrira.hpcalligraphy.R;

import java.util.List;

public class RvSubjectChooseAdapter extends BaseListAdapter<SubjectAndModuleBean.SubjectsBean, RvSubjectChooseAdapter.ViewHolder> {
    public int selectedPosition = 0;

    public RvSubjectChooseAdapter(Context context, List<SubjectAndModuleBean.SubjectsBean> subjects) {
        super(context, subjects);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SubjectAndModuleBean.SubjectsBean data = items.get(position);

        holder.tv.setText(data.getName());
        // Both branches are needed because a recycled holder keeps the selected state from its
        // previous position.
        if (selectedPosition == position) {
            holder.tv.setSelected(true);
        } else {
            holder.tv.setSelected(false);
        }
    }

    public void setSelectedPositionSilently(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * 设置选中项
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * 获取选中项的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the XML layout params without
        // adding the view, which RecyclerView does itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_subject_choose, parent, false);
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
