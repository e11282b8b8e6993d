/*
 * Shows a flattened two-level report list in which each entry of items is either a subject header
 * (type 1) or a module row, and the entry's own type picks both layout and binding. Headers get a
 * per-subject background and an expand/collapse control whose listener gets the adapter, node and
 * holder. Module rows show count and rate, prefixed with the parent subject's name.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

import base.BaseListAdapter;
import util.DensityUtil;
import expandable.ReportItem;
import expandable.ExpandableItem;
import app.ui.ExpandCollapseListener;
import app.util.TextHelper;

import java.util.List;

public class RvAIReportAdapter extends BaseListAdapter<ExpandableItem<ReportItem>, RecyclerView.ViewHolder> {

    public RvAIReportAdapter(Context context, List<ExpandableItem<ReportItem>> itemList) {
        super(context, itemList);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from the item itself, so a row's layout follows whatever getType
        // returns for it.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View firstTypeView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rv_ai_practice_subject_report, parent, false);
                return new ParentViewHolder(firstTypeView);
            case 2:
                View children = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rv_ai_practice_module_report, parent, false);
                return new ChildViewHolder(children);
            // Any type other than 1 or 2 also gets the header layout.
            default:
                View secondTypeView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rv_ai_practice_subject_report, parent, false);
                return new ParentViewHolder(secondTypeView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Only type 1 is bound as a header, and every other type is cast to ChildViewHolder.
        if (type == 1) {
            bindParentViewHolder(position, (ParentViewHolder) holder);
        } else {
            bindChildViewHolder(position, (ChildViewHolder) holder);
        }
    }

    public final void bindParentViewHolder(final int position,
                                           final ParentViewHolder holder) {
        // Both branches set the margin because holders are recycled, so a holder that last showed
        // position 0 gets its 16dp gap back. The cast assumes the RecyclerView supplies
        // MarginLayoutParams.
        if (position == 0) {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                    .topMargin = DensityUtil.dpToPx(context, 0);
        } else {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams())
                    .topMargin = DensityUtil.dpToPx(context, 16);
        }

        final ExpandableItem<ReportItem> node = items.get(position);
        TextHelper.setLetterSpacing(holder.tvSubject, 0.3f);
        final String subjectName = node.getData().getName();
        holder.tvSubject.setText(subjectName);
        // Each listed subject name gets its own background drawable, and an unknown name shares
        // the drawable of the second case. The default also resets a recycled holder's background.
        switch (subjectName) {
            case "语文":
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_2);
                break;
            case "小学数学":
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_7);
                break;
            case "初中数学":
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_5);
                break;
            case "高中数学":
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_4);
                break;
            case "英语":
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_3);
                break;
            case "物理":
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_6);
                break;
            case "化学":
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_1);
                break;
            default:
                holder.itemView.setBackgroundResource(R.drawable.bg_report_level_7);
                break;
        }
        // Label and icon switch together with the node's expanded state, so a rebind after
        // toggling shows the matching pair.
        if (node.isExpanded()) {
            holder.tvExpandCollapse.setText("收起全部");
            holder.itvExpandCollapse.setText(R.string.icon_collapse);
        } else {
            holder.tvExpandCollapse.setText("展开全部");
            holder.itvExpandCollapse.setText(R.string.icon_expand);
        }
        // The toggle is hidden only when the children list exists and holds exactly one entry. A
        // null list, an empty list, or two or more children leave it visible.
        if (node.getChildren() != null && node.getChildren().size() == 1) {
            holder.llExpandCollapse.setVisibility(View.GONE);
        } else {
            holder.llExpandCollapse.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, replacing the previous item's one, so clicks act on
        // this node.
        holder.llExpandCollapse.setOnClickListener(new ExpandCollapseListener(this, node, holder));
    }

    static class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSubjectModule;
        public TextView tvPracticedNum;
        public TextView tvPracticedRate;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSubject;
        public TextView tvExpandCollapse;
        public IconTextView itvExpandCollapse;
        public LinearLayout llExpandCollapse;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public final void bindChildViewHolder(final int position, ChildViewHolder holder) {
        ExpandableItem<ReportItem> stat = items.get(position);
        ReportItem subject = stat.getData();
        // A row without data returns before any text is set, so it keeps whatever a recycled
        // holder showed last.
        if (subject == null) return;
        String name = subject.getName();
        ExpandableItem<ReportItem> parent = stat.getParent();
        holder.tvSubjectModule.setText(name);

        // When there is a parent with data, the label becomes parent name, space, child name, so
        // parent "A" and child "B" give "A B". Otherwise the plain name set above stays.
        if (parent != null) {
            ReportItem mother = parent.getData();
            if (mother != null) {
                holder.tvSubjectModule.setText(mother.getName() + " " + name);
            }
        }
        holder.tvPracticedNum.setText(subject.getCount() + "");
        holder.tvPracticedRate.setText(subject.getRate());
    }

    /**
     * Scans in order, comparing keys without regard to case, and returns the first match or -1.
     * subject must be non-null, while a null key simply never matches.
     */
    public int indexOfSubject(String subject) {
        for (int i = 0; i < items.size(); i++) {
            if (subject.equalsIgnoreCase(items.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hands out the adapter's own items list as a raw List, so changes made through it alter what
     * the adapter shows.
     */
    public static List getItems(RvAIReportAdapter rvAIReportAdapter) {
        return rvAIReportAdapter.items;
    }

}
