/*
 * Binds and clears the background image, name, price and buy-text views of a
 * RvMajiaIndexSpecialAdapter row. The holder's ButterKnife.bind call reaches this class through
 * the holder's binary name. Each field is assigned by name, so ids and field names must match the
 * holder.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMajiaIndexSpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMajiaIndexSpecialAdapter.ViewHolder target;

    public RvMajiaIndexSpecialAdapter$ViewHolder_ViewBinding(RvMajiaIndexSpecialAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_ad_bg, "field 'ivBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // tvBuy comes from the id tv_bug_now, matching the holder's annotation.
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_bug_now, "field 'tvBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        RvMajiaIndexSpecialAdapter.ViewHolder target = this.target;

        target.ivBg = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvBuy = null;
    }

}
