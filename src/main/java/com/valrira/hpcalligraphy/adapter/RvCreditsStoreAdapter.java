/*
 * Shows credit-store products through BaseListAdapter, which supplies the inflater, image loader,
 * context and item list used here. Each bind loads the product's small image from a fixed host
 * prefix joined with getImage_small, then fills in the name, price and exchange count.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.obvimex.libhttp.model.CreditsGiftBean;
import com.valrira.hpcalligraphy.R;

public class RvCreditsStoreAdapter extends BaseListAdapter<CreditsGiftBean.ProductsBean, RvCreditsStoreAdapter.CreditsGiftViewHolder> {
    public RvCreditsStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public CreditsGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_credits_gift, parent, false);
        return new CreditsGiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreditsGiftViewHolder holder, int position) {
        CreditsGiftBean.ProductsBean product = getItems().get(position);
        imageLoader.loadLowMemory("http://img.giftstore.example/" + product.getImage_small(), holder.ivGiftImg);
        holder.tvGiftName.setText(product.getTitle());
        holder.tvGiftCredits.setText(product.getPrice());
        holder.tvExchangeRecord.setText(product.getSell_number() + "次兑换");
        // The cast requires the RecyclerView to use GridLayoutManager; params from other managers
        // throw ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Only positions 0 and 1 get a 15 dp top margin; the else resets it to 0 because a
        // recycled holder may still carry the larger margin.
        if (position == 0 || position == 1) {
            layoutParams.topMargin = DensityUtil.dp2px(context, 15);
        } else {
            layoutParams.topMargin = 0;
        }
        // Reassigning the params makes the view request a new layout with the changed margin.
        holder.itemView.setLayoutParams(layoutParams);
    }


    static class CreditsGiftViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivGiftImg;
        public TextView tvGiftName;
        public TextView tvGiftCredits;
        public TextView tvExchangeRecord;

        public CreditsGiftViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }


}
