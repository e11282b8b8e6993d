/*
 * Shows grade items as a list of title rows and selectable value rows, telling them apart by
 * whether the item has a group. getItemViewType picks the type, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder sets the text, a top margin that depends on the absolute
 * position, and, for value rows, the selected state. Calling setSelectedPosition moves the
 * highlight and rebinds every row.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import app.model.GradeItem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import util.DensityUtil;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class RvGradePopAdapter extends BaseListAdapter<GradeItem, RecyclerView.ViewHolder> {
    /**
     * An index into the whole list, title rows included; starts at 0.
     */
    public int selectedPosition = 0;   // 选中的位置

    public RvGradePopAdapter(Context context, List<GradeItem> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_tag_grade, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_VALUE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value_grade, parent, false);
            return new ValueViewHolder(view);
        } else {
            // Any other view type falls back to a value row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value_grade, parent, false);
            return new ValueViewHolder(view);
        }
    }

    /**
     * Rebinds all rows so the old selection loses its highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        this.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradeItem item = items.get(position);
        if (holder instanceof ValueViewHolder) {
            ValueViewHolder valueViewHolder = (ValueViewHolder) holder;
            valueViewHolder.tv.setText(item.getName());
            // Value rows at positions 1–3, 8–10, 12–14 and 16 get 21dp above them, and all others
            // get 24dp; for example, position 2 gives 21dp and 5 gives 24dp. Both branches set the
            // margin, so recycled rows never keep a stale one.
            if ((position > 0 && position < 4) || (position > 7 && position < 11) || (position > 11 && position < 15) || position == 16) {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).topMargin = DensityUtil.dpToPx(context, 21.0F);
            } else {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).topMargin = DensityUtil.dpToPx(context, 24.0F);
            }
            // The highlight follows selectedPosition alone, so if it points at a title row, no
            // value row is highlighted.
            if (selectedPosition == position) {
                valueViewHolder.tv.setSelected(true);
            } else {
                valueViewHolder.tv.setSelected(false);
            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.tv.setText(item.getName());
            // The first row gets no top margin; later titles get 32dp.
            if (position != 0) {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).topMargin = DensityUtil.dpToPx(context, 32.0F);
            } else {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).topMargin = DensityUtil.dpToPx(context, 0.0F);
            }
        }
    }

    private final int TYPE_TITLE = 0;
    private final int TYPE_VALUE = 1;

    @Override
    public int getItemViewType(int position) {
        // A null or empty group marks a title row.
        if (TextUtils.isEmpty(items.get(position).getGroup())) {
            return TYPE_TITLE;
        } else {
            return TYPE_VALUE;
        }
    }

    /**
     * Non-static inner holders; ButterKnife.bind fills tv in each constructor.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ValueViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;

        public ValueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
