/*
 * Expands or collapses a parent row in RvAIReportAdapter by splicing its extra children into or
 * out of the adapter's shared item list, then notifying the matching range.
 */
package app.ui;

import android.view.View;

import expandable.ExpandableItem;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvAIReportAdapter;

import java.util.List;

public class ExpandCollapseListener implements View.OnClickListener {
    public final RvAIReportAdapter adapter;
    public final ExpandableItem item;
    public final RvAIReportAdapter.ParentViewHolder holder;

    public ExpandCollapseListener(RvAIReportAdapter adapter, ExpandableItem item, RvAIReportAdapter.ParentViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The parent's index is looked up by key at click time, and the slot at parentIndex + 1 is
        // never touched. For example, a parent at 3 with 4 children gets children 2 to 4 inserted
        // at 5, 6 and 7.
        int parentIndex = adapter.indexOfSubject(item.getKey());
        if (item.isExpanded()) {
            item.setExpanded(false);
            holder.tvExpandCollapse.setText("展开全部");
            holder.itvExpandCollapse.setText(R.string.font_viewmore);
            // Collapse clears exactly children.size() - 1 rows, the count that expand inserts.
            // Both paths assume at least one child. Each list change runs before its notify call,
            // so the view sees updated data.
            RvAIReportAdapter.getItems(adapter).subList(parentIndex + 2, parentIndex + 2 + item.getChildren().size() - 1).clear();
            adapter.notifyItemRangeRemoved(parentIndex + 2, item.getChildren().size() - 1);
        } else {
            item.setExpanded(true);
            holder.tvExpandCollapse.setText("收起全部");
            holder.itvExpandCollapse.setText(R.string.font_retract);
            List extraList = item.getChildren().subList(1, item.getChildren().size());
            RvAIReportAdapter.getItems(adapter).addAll(parentIndex + 2, extraList);
            adapter.notifyItemRangeInserted(parentIndex + 2, extraList.size());
        }
    }
}
