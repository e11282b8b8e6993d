package base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.image.AppImageLoader;

/**
 * RecyclerView adapter over a list of T. It keeps its own copy of the list it is given, under the
 * names the adapters read it by (items, list, dataList: one list); context, inflater and the
 * shared image loader come with it.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public LayoutInflater inflater;
    public AppImageLoader imageLoader;
    public List<T> items;
    public List<T> list;
    public List<T> dataList;

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = AppImageLoader.getInstance();
        storeList(items);
    }

    private void storeList(List<T> data) {
        data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        this.items = data;
        this.list = data;
        this.dataList = data;
    }

    /** Shows a copy of the given list in place of the old one. */
    public void setData(List<T> data) {
        storeList(data);
        notifyDataSetChanged();
    }

    /** Shows the given list in place of the old one. */
    public void refreshData(List<T> data) {
        setData(data);
    }

    /** Appends a page after the items held. */
    public void addData(List<T> data) {
        if (items == null) {
            storeList(new ArrayList<T>());
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    /** Redraws the rows after the held list changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    public void addItem(T item) {
        if (items == null) {
            storeList(new ArrayList<T>());
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clearData() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getItemList() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Told by the shopping-cart list when a row's select state is tapped. */
    public interface OnCartItemClickListener {
        void onCartItemClick(View view, int position);
    }
}
