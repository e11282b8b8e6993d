/*
 * Shows coupons that are already used or expired, one row per entry in the list held by the base
 * adapter. onCreateViewHolder inflates the row layout, and the holder binds its views when it is
 * constructed. onBindViewHolder then fills the name, type, expiry time and status text from the
 * entry at that position.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.UselessCouponBean;

import java.util.List;

/**
 * 已使用过或已失效优惠券的适配器
 */
public class RvUselessCouponAdapter extends BaseListAdapter<UselessCouponBean.ExpiredEntity, RvUselessCouponAdapter.UselessCouponViewHolder> {

    public RvUselessCouponAdapter(Context context, List<UselessCouponBean.ExpiredEntity> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(UselessCouponViewHolder holder, int position) {
        UselessCouponBean.ExpiredEntity expiredEntity = dataList.get(position);
        holder.tvName.setText(expiredEntity.getName());
        holder.tvType.setText(expiredEntity.getType_name());
        // The expiry time is shown after a fixed label and a space.
        holder.tvTime.setText("失效时间 " + expiredEntity.getExpire_time());
        // The button shows the entry's status text rather than an action label.
        holder.btnUse.setText(expiredEntity.getStatus());
        // The background is set on every bind, so a recycled button always gets this shape.
        holder.btnUse.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_useless_coupon_btn));

    }

    @Override
    public UselessCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_useless_coupon, parent, false);
        return new UselessCouponViewHolder(view);
    }

    static class UselessCouponViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvType;
        public TextView tvTime;
        public Button btnUse;

        public UselessCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
