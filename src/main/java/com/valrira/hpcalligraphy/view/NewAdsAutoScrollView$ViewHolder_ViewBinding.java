/*
 * Binds the two text views of one flipper row into a ViewHolder's fields, failing through Utils if
 * either id is missing or of another type; unbind clears them again.
 */
package com.valrira.hpcalligraphy.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class NewAdsAutoScrollView$ViewHolder_ViewBinding implements Unbinder {
    public NewAdsAutoScrollView.ViewHolder holder;

    public NewAdsAutoScrollView$ViewHolder_ViewBinding(NewAdsAutoScrollView.ViewHolder holder, View source) {
        this.holder = holder;
        holder.iconType = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'iconType'", TextView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        NewAdsAutoScrollView.ViewHolder holder = this.holder;
        // A second unbind call throws, because the first one already cleared the holder reference.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.iconType = null;
        holder.tvTitle = null;
    }
}
