/*
 * Shows cart entries, either single courses or packages, with a checkmark per row, and keeps each
 * row's checked state in selectedStates keyed by position. setData and addItems seed each new
 * position with defaultSelected, and selectAll marks every position true. getCheckedItems walks
 * items by index and returns those whose state is TRUE. onBindViewHolder reads the same map for
 * the checkmark and attaches a ShoppingCartSelectListener built from the adapter, holder and
 * position. Because states are keyed by index, they stay aligned with rows only while rows are
 * appended, not removed or reordered.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseListAdapter;
import app.ui.ShoppingCartSelectListener;
import app.util.TextHelper;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.ShoppingCartBean;
import com.valrira.hpcalligraphy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RvShoppingCartAdapter extends BaseListAdapter<ShoppingCartBean.ContentsBean.ChaptersBean, RvShoppingCartAdapter.ViewHolder> {
    public boolean defaultSelected = true;
    /**
     * A missing key counts as unchecked: getCheckedItems and onBindViewHolder both test
     * Boolean.TRUE.equals, so the null from an absent key reads as false.
     */
    public Map<Integer, Boolean> selectedStates = new ArrayMap<>();

    public OnCartItemClickListener cartItemClickListener;

    public RvShoppingCartAdapter(Context context) {
        super(context);
    }

    public void setOnCartItemClickListener(OnCartItemClickListener listener) {
        this.cartItemClickListener = listener;
    }

    public static OnCartItemClickListener getItemClickListener(RvShoppingCartAdapter adapter) {
        return adapter.cartItemClickListener;
    }

    /** Appends rows; each new row takes defaultSelected. */
    public void addItems(List<ShoppingCartBean.ContentsBean.ChaptersBean> more) {
        // For example, with 3 existing rows and 2 appended, start is 3 and positions 3 and 4 get
        // defaultSelected; existing states are left as they were.
        int start = items.size();
        items.addAll(more);
        for (int i = start; i < items.size(); i++) {
            selectedStates.put(i, defaultSelected);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        defaultSelected = true;
        for (int i = 0; i < items.size(); i++) {
            selectedStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // Unlike selectAll, this neither notifies the adapter nor changes defaultSelected. Visible
        // checkmarks stay until the next rebind, and rows added later still start checked whenever
        // defaultSelected is true.
        selectedStates.clear();
    }

    public List<ShoppingCartBean.ContentsBean.ChaptersBean> getCheckedItems() {
        List<ShoppingCartBean.ContentsBean.ChaptersBean> checked = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (Boolean.TRUE.equals(selectedStates.get(i))) {
                checked.add(items.get(i));
            }
        }
        return checked;
    }

    @Override
    public void setData(List<ShoppingCartBean.ContentsBean.ChaptersBean> items) {
        super.setData(items);
        // Only indices 0 to size-1 are overwritten, so if the new list is shorter, higher
        // positions keep their older entries in selectedStates.
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                selectedStates.put(i, defaultSelected);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_rv_shoppingcart, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ShoppingCartBean.ContentsBean.ChaptersBean bean = items.get(position);

        //标题（课程和套餐通用）
        //课程
        if (bean.getIs_package() == 0) {
            holder.tvNameItemShoppingcart.setText(bean.getName() + "(课程)");
            // The course branch hides tvCourseNum and the package branch shows it, so a recycled
            // holder never carries the count across. A value of 0 means course; any other value is
            // treated as a package.
            holder.tvCourseNum.setVisibility(View.GONE);
            //套餐
        } else {
            holder.tvNameItemShoppingcart.setText(bean.getName() + "(套餐)");
            holder.tvCourseNum.setVisibility(View.VISIBLE);
            holder.tvCourseNum.setText("课程:" + bean.getCount() + "套");
        }
        holder.tvVideoNum.setText("视频:" + bean.getVideos() + "集");
        holder.tvQuestionNum.setText("习题:" + bean.getQ_num() + "题");

        //当前价格
        holder.tvPrice.setText(bean.getPrice() + "呐样币");
        //售价
        holder.tvYprice.setText(bean.getYprice()+"");
        //设置画线的宽度
        holder.tvYpriceLine.setWidth(TextHelper.measureTextWidth(holder.tvYprice)+2);

        //封面
        imageLoader.loadImage(bean.getImg(), holder.ivItemShoppingcart);

        //选中状态
        holder.ivShoppingcartSelect.setSelected(Boolean.TRUE.equals(selectedStates.get(position)));
        // A new listener is made on each bind so it carries the current position, the same key
        // used for selectedStates just above.
        holder.itemView.setOnClickListener(new ShoppingCartSelectListener(this, holder, position));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //课程标题
        public TextView tvNameItemShoppingcart;
        public TextView tvSnameItemShoppingcart;
        //是否选择标记
        public ImageView ivShoppingcartSelect;
        //封面图片
        public ImageView ivItemShoppingcart;
        //具体课程数
        public TextView tvCourseNum;
        //具体视频数
        public TextView tvVideoNum;
        public RelativeLayout rl;
        //具体习题数
        public TextView tvQuestionNum;
        //价格
        public TextView tvPrice;
        //售价
        public TextView tvYprice;
        //售价删除线
        public TextView tvYpriceLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
