/*
 * Connects each view field of ShoppingCartActivity to its view in the inflated layout when
 * constructed, and nulls those fields again on unbind, following the Butter Knife Unbinder
 * contract. Every lookup is required, so construction fails if an id is absent from the layout or
 * its view has a different type. unbind can succeed only once per instance.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public ShoppingCartActivity target;

    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        this.target = target;

        target.iconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'iconBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.ivSelectall = Utils.findRequiredViewAsType(source, R.id.ivSelectall, "field 'ivSelectall'", ImageView.class);
        target.tvSelectall = Utils.findRequiredViewAsType(source, R.id.tvSelectall, "field 'tvSelectall'", TextView.class);
        target.relativelayoutShoppingcartSelectAll = Utils.findRequiredViewAsType(source, R.id.relativelayout_shoppingcart_selectAll, "field 'relativelayoutShoppingcartSelectAll'", RelativeLayout.class);
        target.tvAccounts = Utils.findRequiredViewAsType(source, R.id.tvAccounts, "field 'tvAccounts'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.relativelayoutShoppingcartBottomBar = Utils.findRequiredViewAsType(source, R.id.relativelayout_shoppingcart_bottom_bar, "field 'relativelayoutShoppingcartBottomBar'", RelativeLayout.class);
        target.rvActivityShoppingcart = Utils.findRequiredViewAsType(source, R.id.rv_activity_shoppingcart, "field 'rvActivityShoppingcart'", RecyclerView.class);
        target.activityMshopingCart = Utils.findRequiredViewAsType(source, R.id.activity_m_shoping_cart, "field 'activityMshopingCart'", RelativeLayout.class);
        target.frameLayoutShoppingcartNoCourse = Utils.findRequiredViewAsType(source, R.id.frameLayout_shoppingcart_no_course, "field 'frameLayoutShoppingcartNoCourse'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingCartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivSelectall = null;
        target.tvSelectall = null;
        target.relativelayoutShoppingcartSelectAll = null;
        target.tvAccounts = null;
        target.tvPrice = null;
        target.tvDelete = null;
        target.relativelayoutShoppingcartBottomBar = null;
        target.rvActivityShoppingcart = null;
        target.activityMshopingCart = null;
        target.frameLayoutShoppingcartNoCourse = null;
    }
}
