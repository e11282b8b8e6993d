/*
 * Shows subject names in a RecyclerView list and marks one row as selected. Each row inflates
 * item_rv_subject_module, and its holder binds the tv field through ButterKnife. On bind, the
 * row's TextView gets the item's name and is selected only when its position equals
 * selectedPosition, which starts at 0.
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

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

import java.util.List;

public class RvSubjectPopAdapter extends BaseListAdapter<SubjectAndModuleBean.SubjectsBean,RvSubjectPopAdapter.ViewHolder>{
    public int selectedPosition=0;
    public RvSubjectPopAdapter(Context context, List<SubjectAndModuleBean.SubjectsBean> items) {
        super(context, items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_subject_module, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubjectAndModuleBean.SubjectsBean subjectsBean=items.get(position);
        holder.tv.setText(subjectsBean.getName());
        if(selectedPosition==position){
            holder.tv.setSelected(true);
        }else{
            holder.tv.setSelected(false);
        }

    }
    /**
     * Refreshes every row rather than only two, so moving the selection from 0 to 2 both clears
     * row 0 and selects row 2 on the next bind.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
