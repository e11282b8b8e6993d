/*
 * Shows cash-back records as rows whose icon, text colors and state label depend on each record's
 * type and status. Records live in items and arrive through addAll, which redraws the whole list.
 * clear empties items without notifying, so a reload is clear followed by addAll. Holders come
 * from createViewHolder for a given view, or from onCreateViewHolder, which inflates the row
 * layout.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.CashBackListBean;
import com.valrira.hpcalligraphy.R;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;

public class RvCashBackListAdapter extends BaseRecyclerAdapter<RvCashBackListAdapter.ViewHolder> {

    /**
     * Starts empty, and addAll appends to it.
     */
    public List<CashBackListBean.ListBean> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public RvCashBackListAdapter(Context context, List<CashBackListBean.ListBean> submitHomeworkBeans) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public void clear() {
        items.clear();
    }

    public void addAll(List<CashBackListBean.ListBean> items) {
        // New records are appended rather than replacing the old ones, and then every row is
        // redrawn.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean selected) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cash_back_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean selected) {
        CashBackListBean.ListBean listBean = items.get(position);
        String type = listBean.getType();
        // Both colors are reset to dark grey first, so a recycled holder that showed a red type
        // "1" or "2" row does not keep red text.
        holder.tvCashType.setTextColor(Color.parseColor("#222222"));
        holder.tvCashBalance.setTextColor(Color.parseColor("#222222"));
        // type must be non-null. Type "0" and the fallback differ only in icon. Type "1" colors
        // both the type text and the amount red, while "2" colors only the amount.
        if (type.equals("0")) {
            holder.ivCashType.setImageResource(R.drawable.list_icon_invite);
        } else if(type.equals("1")){
            holder.ivCashType.setImageResource(R.drawable.list_icon_success);
            holder.tvCashType.setTextColor(Color.parseColor("#FF4E4E"));
            holder.tvCashBalance.setTextColor(Color.parseColor("#FF4E4E"));
        } else if(type.equals("2")){
            holder.ivCashType.setImageResource(R.drawable.list_icon_success);
            holder.tvCashBalance.setTextColor(Color.parseColor("#FF4E4E"));
        } else {
            holder.ivCashType.setImageResource(R.drawable.list_icon_order);
        }
        holder.tvCashType.setText(listBean.getDesc());
        holder.tvTime.setText(listBean.getCreate_time());
        holder.tvCashBalance.setText(listBean.getMoney());

        int status = listBean.getStatus();
        // Status 1 and 3 give a grey label, 2 a red one, and 0 empty text. Any other value changes
        // nothing, so a recycled holder keeps its earlier label and color.
        switch (status) {
            case 0:
                // Only the text is cleared here, so the label color from an earlier binding stays.
                holder.tvCashState.setText("");
                break;
            case 1:
                holder.tvCashState.setText("已入账");
                holder.tvCashState.setTextColor(ContextCompat.getColor(context, R.color.font_999999));
                break;
            case 2:
                holder.tvCashState.setText("冻结中");
                holder.tvCashState.setTextColor(ContextCompat.getColor(context, R.color.font_ff4e4e));
                break;
            case 3:
                holder.tvCashState.setText("已退款");
                holder.tvCashState.setTextColor(ContextCompat.getColor(context, R.color.font_999999));
                break;
            default:
                break;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivCashType;
        public TextView tvCashType;
        public TextView tvTime;
        public TextView tvCashBalance;
        public TextView tvCashState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
