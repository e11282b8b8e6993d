package recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter that can show a load-more footer view (an XRefreshViewFooter) after its
 * items. Subclasses give the item count, create and bind the item holders, and wrap the footer
 * view in a holder. The subclasses name these steps in several ways; each passes on to the next
 * name unless overridden (getAdapterItemCount, getDataCount; getViewHolder, createViewHolder,
 * holderForView; onCreateViewHolder(parent, type, isItem), createHolder; onBindViewHolder(holder,
 * position, isItem), bindHolder, bindItemView).
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_FOOTER = -2;

    public View customLoadMoreView;

    /** Shows the view after the last item (null removes it). */
    public void setCustomLoadMoreView(View footer) {
        customLoadMoreView = footer;
        notifyDataSetChanged();
    }

    public void setFooter(View footer) {
        setCustomLoadMoreView(footer);
    }

    public void setFooterView(View footer) {
        setCustomLoadMoreView(footer);
    }

    public void addFooterView(View footer) {
        setCustomLoadMoreView(footer);
    }

    public boolean isFooter(int position) {
        return customLoadMoreView != null && position == getAdapterItemCount();
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customLoadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : getAdapterItemViewType(position);
    }

    /** Item rows are of type -4 (callers such as InfoCenterItemHandler open rows of that type). */
    public int getAdapterItemViewType(int position) {
        return -4;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            ViewGroup oldParent = (ViewGroup) customLoadMoreView.getParent();
            if (oldParent != null) {
                oldParent.removeView(customLoadMoreView);
            }
            return getViewHolder(customLoadMoreView);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!isFooter(position)) {
            onBindViewHolder(holder, position, true);
        }
    }

    public int getAdapterItemCount() {
        return getDataCount();
    }

    public int getDataCount() {
        return 0;
    }

    public VH getViewHolder(View view) {
        return createViewHolder(view);
    }

    public VH createViewHolder(View view) {
        return holderForView(view);
    }

    public VH holderForView(View view) {
        throw new IllegalStateException(getClass().getName() + " makes no holder for its footer view");
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createHolder(parent, viewType, isItem);
    }

    public VH createHolder(ViewGroup parent, int viewType, boolean isItem) {
        throw new IllegalStateException(getClass().getName() + " makes no item holder");
    }

    public void onBindViewHolder(VH holder, int position, boolean isItem) {
        bindHolder(holder, position, isItem);
    }

    public void bindHolder(VH holder, int position, boolean isItem) {
        bindItemView(holder, position, isItem);
    }

    public void bindItemView(VH holder, int position, boolean isItem) {
    }
}
