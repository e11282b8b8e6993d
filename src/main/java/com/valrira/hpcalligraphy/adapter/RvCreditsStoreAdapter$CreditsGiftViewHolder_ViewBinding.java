/*
 * Finds the four views of a credits-gift row by id in source, casts each to its field type, and
 * nulls them again in unbind. A missing id or wrong view type makes construction throw. unbind may
 * run once; after that target is null and any further call throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvCreditsStoreAdapter$CreditsGiftViewHolder_ViewBinding implements Unbinder {
    /**
     * References the holder until unbind sets it to null.
     */
    public RvCreditsStoreAdapter.CreditsGiftViewHolder target;

    public RvCreditsStoreAdapter$CreditsGiftViewHolder_ViewBinding(RvCreditsStoreAdapter.CreditsGiftViewHolder target, View source) {
        this.target = target;

        target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'ivGiftImg'", ImageView.class);
        target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
        target.tvGiftCredits = Utils.findRequiredViewAsType(source, R.id.tv_gift_credits, "field 'tvGiftCredits'", TextView.class);
        target.tvExchangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_exchange_record, "field 'tvExchangeRecord'", TextView.class);
    }

    @Override
    public void unbind() {
        RvCreditsStoreAdapter.CreditsGiftViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these cleared, the holder no longer references the row's views.
        target.ivGiftImg = null;
        target.tvGiftName = null;
        target.tvGiftCredits = null;
        target.tvExchangeRecord = null;
    }
}
