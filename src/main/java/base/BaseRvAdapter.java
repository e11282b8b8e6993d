package base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;

/**
 * BaseRecyclerAdapter over a list of T: setData replaces the list, addData appends a page. The
 * context (under both names the adapters use) and its inflater come with it.
 */
public abstract class BaseRvAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {
    public List<T> dataList = new ArrayList<>();
    public Context context;
    public Context mContext;
    public LayoutInflater mInflater;

    public BaseRvAdapter(Context context) {
        this.context = context;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<T> data) {
        dataList = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getAdapterItemCount() {
        return dataList.size();
    }
}
