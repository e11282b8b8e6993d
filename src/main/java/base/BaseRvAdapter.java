package base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;

/**
 * BaseRecyclerAdapter over a list of T: setData replaces the list, addData appends a page.
 */
public abstract class BaseRvAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {
    public List<T> dataList = new ArrayList<>();

    public void setData(List<T> data) {
        dataList = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            dataList.addAll(data);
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
