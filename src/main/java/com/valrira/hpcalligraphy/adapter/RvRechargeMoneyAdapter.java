/*
 * Shows a fixed set of nine recharge options; the count comes from RECHARGE_AMOUNTS, not the
 * inherited items list. Each bind picks one of two renderings by isSuperCoinMode: amount labels
 * with both flags hidden, or price labels with a per-position top-right image and extra
 * bottom-left badges at positions 2 and 5. The option at selectedPosition is disabled. Each cell
 * gets a click listener built from this adapter and its position. setSelectedPosition and
 * updateDisplayModes change this state and redraw the list.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseListAdapter;
import app.ui.RechargeMoneyClickListener;
import app.ui.RechargePriceOptionClickListener;

import butterknife.ButterKnife;
import com.valrira.hpcalligraphy.R;

public class RvRechargeMoneyAdapter extends BaseListAdapter<Integer, RvRechargeMoneyAdapter.ViewHolder> {
    public boolean isSuperCoinMode = false;
    /**
     * 充值金额，单位为元
     */
    public static final int[] RECHARGE_AMOUNTS = {100, 300, 500, 1000, 2000, 3000, 4000, 5000, 6000};
    /**
     * Indexed in parallel with RECHARGE_AMOUNTS and RECHARGE_FLAG_IMAGES, so all three must keep
     * the same length: getItemCount uses RECHARGE_AMOUNTS, and bind indexes the others by the same
     * position. For example, position 3 shows 998元 in price mode.
     */
    public static final int[] RECHARGE_PRICES = {98, 298, 488, 998, 1998, 2998, 3998, 4998, 5898};
    //右上角标记图片
    public static final int[] RECHARGE_FLAG_IMAGES = {
            R.mipmap.give_40_super_coin_icon, R.mipmap.give_150_super_coin_icon, R.mipmap.give_400_super_coin_icon,
            R.mipmap.give_600_super_coin_icon, R.mipmap.give_1300_super_coin_icon, R.mipmap.give_2500_super_coin_icon,
            R.mipmap.give_3000_super_coin_icon, R.mipmap.give_4000_super_coin_icon, R.mipmap.give_5898_super_coin_icon};
    /**
     * Defaults to 0, so the first option renders disabled until setSelectedPosition chooses
     * another.
     */
    public int selectedPosition;
    public OnRechargeListener rechargeListener;
    public boolean isVipUser = false;

    public RvRechargeMoneyAdapter(final Context context, boolean isSuperCoinMode, boolean isVipUser) {
        super(context);
        this.isSuperCoinMode = isSuperCoinMode;
        this.isVipUser = isVipUser;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return RECHARGE_AMOUNTS.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (isSuperCoinMode) {
            // Holders are recycled across modes, so both flags are hidden explicitly here; the
            // price branch makes the top-right one visible again.
            if (holder.ivBottomLeftFlag.getVisibility() == View.VISIBLE) {
                holder.ivBottomLeftFlag.setVisibility(View.GONE);
            }
            if (holder.ivTopRightFlag.getVisibility() == View.VISIBLE) {
                holder.ivTopRightFlag.setVisibility(View.GONE);
            }
            // In this mode the label is the amount, e.g. position 0 shows 100元.
            holder.tvRecharge.setText(RECHARGE_AMOUNTS[position] + "元");
            if (selectedPosition == position) {
                holder.tvRecharge.setEnabled(false);
            } else {
                holder.tvRecharge.setEnabled(true);
            }
            holder.tvRecharge.setOnClickListener(new RechargeMoneyClickListener(this, position));
        } else {
            if (holder.ivTopRightFlag.getVisibility() == View.GONE) {
                holder.ivTopRightFlag.setVisibility(View.VISIBLE);
            }
            holder.ivTopRightFlag.setImageResource(RECHARGE_FLAG_IMAGES[position]);
            // Position 2 always shows the bottom-left badge. For VIP users, both images are
            // replaced with the cannot_buy variants, overriding the top-right image set just
            // above.
            if (position == 2) {
                holder.ivBottomLeftFlag.setVisibility(View.VISIBLE);
                if (isVipUser) {
                    holder.ivTopRightFlag.setImageResource(R.mipmap.give_400_cannot_buy_super_coin_icon);
                    holder.ivBottomLeftFlag.setImageResource(R.mipmap.cannot_buy_one_time);
                } else {
                    holder.ivTopRightFlag.setImageResource(R.mipmap.give_400_super_coin_icon);
                    holder.ivBottomLeftFlag.setImageResource(R.mipmap.purchase_one_time_icon);
                }
            } else if (position == 5) {
                holder.ivBottomLeftFlag.setVisibility(View.VISIBLE);
                holder.ivBottomLeftFlag.setImageResource(R.mipmap.recommed_icon);
            } else {
                // Every other position hides the badge explicitly, because a recycled holder may
                // still show it from position 2 or 5.
                holder.ivBottomLeftFlag.setVisibility(View.GONE);
            }
            holder.tvRecharge.setText(RECHARGE_PRICES[position] + "元");
            if (selectedPosition == position) {
                holder.tvRecharge.setEnabled(false);
            } else {
                holder.tvRecharge.setEnabled(true);
            }
            holder.tvRecharge.setOnClickListener(new RechargePriceOptionClickListener(this, position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_recharge_money, parent, false);
        return new ViewHolder(rootView);
    }

    public void setRechargeListener(OnRechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    public void updateDisplayModes(boolean isSuperCoinMode, boolean isVipUser) {
        // Each changed flag triggers its own notifyDataSetChanged, so changing both redraws twice,
        // and unchanged flags trigger nothing.
        if (this.isSuperCoinMode != isSuperCoinMode) {
            this.isSuperCoinMode = isSuperCoinMode;
            notifyDataSetChanged();
        }
        if (this.isVipUser != isVipUser) {
            this.isVipUser = isVipUser;
            notifyDataSetChanged();
        }
    }

    public interface OnRechargeListener {
        void onRechargeItemSelected(int position, int amount);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRecharge;
        public ImageView ivTopRightFlag;
        public ImageView ivBottomLeftFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
