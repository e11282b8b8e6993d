/*
 * Base RecyclerView adapter that wires item click and long-click callbacks. The constructor keeps
 * the RecyclerView, creates an empty scroll-listener list and registers a ScrollListenerList built
 * with this adapter. Each bind attaches a new ItemClickListener and ItemLongClickListener for that
 * holder and position. Those listeners look up the adapter's callback fields only when the user
 * clicks, so callbacks can be set or replaced after rows are bound. Subclasses call
 * super.onBindViewHolder and set the context themselves; DeviceListAdapter does this in
 * onCreateViewHolder.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础 RecyclerView 适配器, 为每个条目绑定单击和长按事件监听器.
 * <p>
 * {@link #onBindViewHolder} : 重写时调用父函数, 可以使用 {@link #getContext()}
 * (还有 {@link ViewHolder#findView}). </p>
 *
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    // recycle view main reference
    public RecyclerView recyclerView;

    // context reference
    public Context context;

    /**
     * Starts empty in the constructor and is exposed through getScrollListeners.
     */
    public List<RecyclerView.OnScrollListener> scrollListeners;
    /**
     * May stay null; ItemClickListener checks for null before calling it.
     */
    public OnItemClickListener itemClickListener;
    /**
     * May stay null; ItemLongClickListener then reports the long click as not handled.
     */
    public OnItemLongClickListener itemLongClickListener;

    /**
     * The RecyclerView must be non-null, because a scroll listener is added to it right away.
     */
    public BaseRecyclerAdapter(RecyclerView rv) {
        this.scrollListeners = new ArrayList<>();
        this.recyclerView = rv;
        rv.addOnScrollListener(new ScrollListenerList(this));
    }

    /**
     * Static accessor for the listener list, returned as a raw List.
     */
    public static List getScrollListeners(BaseRecyclerAdapter adapter) {
        return adapter.scrollListeners;
    }

    public static OnItemClickListener getItemClickListener(BaseRecyclerAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static OnItemLongClickListener getItemLongClickListener(BaseRecyclerAdapter adapter) {
        return adapter.itemLongClickListener;
    }

    /**
     * 设置上下文
     * @param context 上下文
     */
    public void setContext(Context context) {
        // Until this is called, getContext returns null.
        this.context = context;
    }

    /**
     * 重写这个函数来绑定数据到界面
     * @param holder 下面会填充数据的视图管理器
     */
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // A new listener pair is made on every bind, and it captures this pos. The position
        // reported on click is the one from the most recent bind of this holder.
        holder.getItemView().setOnClickListener(new ItemClickListener(this, pos, holder));
        holder.getItemView().setOnLongClickListener(new ItemLongClickListener(this, pos, holder));
    }
    // get context
    public Context getContext() {
        return context;
    }

    /**
     * Keeps its own reference to the same view that is passed to the superclass.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
        }

        public View getItemView() {
            return itemView;
        }
        // 在条目视图中查找控件
        public <T extends View> T findView(int id) {
            // T is inferred from the caller's target type. A view of another class fails with
            // ClassCastException at the caller, and an id not in this row gives null.
            return this.itemView.findViewById(id);
        }
    }

    /**
     * {@link OnItemClickListener} 的长按版本
     */
    interface OnItemLongClickListener {
        /**
         * Returning true marks the long click as consumed.
         */
        boolean onItemLongClick(int position, BaseRecyclerAdapter.ViewHolder holder);
    }

    /**
     * 给出简单定位的 {@link BaseRecyclerAdapter} 事件监听器
     */
    public interface OnItemClickListener {
        void onItemClick(int position, BaseRecyclerAdapter.ViewHolder holder);
    }
}
