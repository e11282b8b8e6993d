/*
 * Lists order messages with a read or unread look, an optional selection checkbox per row and
 * per-row click listeners. The message list is kept by reference from the constructor. editMode
 * decides whether checkboxes are shown, and setEditMode rebinds every row so the change appears. A
 * full bind goes through bindHolder, while a bind with a non-empty payload only switches the row
 * to its read look and leaves texts and listeners alone.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.MessageReadListener;
import app.ui.OrderMessageClickListener;
import app.ui.OrderMessageDetailClickListener;
import app.ui.OrderMessageCheckedListener;

import recycler.BaseRecyclerAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.MessageBean;

import java.util.List;

public class RvOrderMessageAdapter extends BaseRecyclerAdapter<RvOrderMessageAdapter.MyViewHolder> {
    /**
     * bindHolder casts this to BaseActivity to read its typeface, and rows inflated from it are
     * cast the same way in MyViewHolder.
     */
    public Context context;
    public boolean editMode;
    public SelectionListener listener;
    /**
     * Kept by reference, not copied, so changes to the caller's list show up here once the adapter
     * is notified.
     */
    public List<MessageBean.OrderMessageBean> messages;

    /**
     * Set through setListener and returned by getListener; nothing in this class calls it.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean selected);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbItem;
        public View cbViewBlank;
        public LinearLayout contentView;
        public TextView negative;
        public TextView positive;
        public TextView tvDesc;
        public ImageView tvIcon;
        public TextView tvTime;
        public TextView tvTitle;
        public View view_badge;

        public MyViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
                // Throws ClassCastException if the view's context is not a BaseActivity.
                this.negative.setTypeface(((BaseActivity) itemView.getContext()).typeface);
            }
        }
    }

    public static Context getContext(RvOrderMessageAdapter adapter) {
        return adapter.context;
    }

    public static SelectionListener getListener(RvOrderMessageAdapter adapter) {
        return adapter.listener;
    }

    public RvOrderMessageAdapter(Context context, List<MessageBean.OrderMessageBean> orderMessages) {
        this.context = context;
        this.messages = orderMessages;
    }

    @Override
    public int getDataCount() {
        // Logs on every call, and a null list fails here.
        Log.e("TAG", "orderMessageList.size()" + this.messages.size());
        return this.messages.size();
    }

    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
        // Rebinding all rows is what shows or hides the checkboxes, since their visibility is set
        // only in bindHolder.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder holderForView(View itemView) {
        return new MyViewHolder(itemView, false);
    }

    @Override
    public MyViewHolder createHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_rv_order_with_menu, parent, false), true);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payload) {
        if (payload.isEmpty()) {
            // An empty payload means a full bind through the two-argument overload.
            onBindViewHolder(holder, position);
            return;
        }
        holder.view_badge.setVisibility(View.GONE);
        int color = this.context.getResources().getColor(R.color.font_a2);
        holder.tvDesc.setTextColor(color);
        holder.tvTitle.setTextColor(color);
        holder.positive.setVisibility(View.GONE);
        holder.tvIcon.setImageResource(R.mipmap.order_readed);
    }

    @Override
    public void bindHolder(MyViewHolder holder, int position, boolean isViewPool) {
        MessageBean.OrderMessageBean newsdata = this.messages.get(position);
        Log.e("TAG", "newsdata" + newsdata.toString());
        Log.e("TAG", "message" + newsdata.getMessage());
        holder.tvDesc.setText(newsdata.getMessage());
        holder.tvTitle.setText("订单消息");
        // Keeps the first 16 characters, so a "yyyy-MM-dd HH:mm:ss" value becomes "yyyy-MM-dd
        // HH:mm". A shorter dateline throws StringIndexOutOfBoundsException.
        holder.tvTime.setText(newsdata.getDateline().substring(0, 16));
        holder.negative.setTypeface(((BaseActivity) this.context).typeface);
        // Status "0" gets the unread look: badge, darker text, the positive button and the order
        // icon. Any other status gets the read look.
        if (newsdata.getStatus().equals("0")) {
            holder.view_badge.setVisibility(View.VISIBLE);
            holder.tvDesc.setTextColor(this.context.getResources().getColor(R.color.font_82));
            holder.tvTitle.setTextColor(this.context.getResources().getColor(R.color.font_33));
            holder.positive.setVisibility(View.VISIBLE);
            holder.tvIcon.setImageResource(R.mipmap.order);
        } else {
            holder.view_badge.setVisibility(View.GONE);
            int color = this.context.getResources().getColor(R.color.font_a2);
            holder.tvDesc.setTextColor(color);
            holder.tvTitle.setTextColor(color);
            holder.positive.setVisibility(View.GONE);
            holder.tvIcon.setImageResource(R.mipmap.order_readed);
        }
        holder.negative.setOnClickListener(new MessageReadListener(this, newsdata));
        holder.positive.setOnClickListener(new OrderMessageClickListener(this, newsdata, position));
        holder.contentView.setOnClickListener(new OrderMessageDetailClickListener(this, newsdata, position));
        // Listeners are replaced on every bind, and cbItem's is set before setChecked below. So a
        // change fired by setChecked reaches this message's listener, not the one from the row's
        // previous binding.
        holder.cbItem.setOnCheckedChangeListener(new OrderMessageCheckedListener(this, newsdata));
        // Outside edit mode the checkbox is hidden, but its checked state is left as it was.
        if (this.editMode) {
            holder.cbItem.setVisibility(View.VISIBLE);
            holder.cbViewBlank.setVisibility(View.VISIBLE);
            if (newsdata == null || !newsdata.isChecked()) {
                holder.cbItem.setChecked(false);
            } else {
                holder.cbItem.setChecked(true);
            }
        } else {
            holder.cbItem.setVisibility(View.GONE);
            holder.cbViewBlank.setVisibility(View.GONE);
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
