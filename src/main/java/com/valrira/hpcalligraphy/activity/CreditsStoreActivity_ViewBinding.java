/*
 * Butter Knife view binding for CreditsStoreActivity: the constructor looks up twenty views by
 * resource ID in the given root view and stores each one, cast to its expected class, in the
 * activity's fields. unbind clears those fields again. The binder keeps the activity in target
 * between the two calls, so unbind works once per instance and a second call throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.TasselsView;

public class CreditsStoreActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value afterwards marks the bindings as
     * cleared.
     */
    public CreditsStoreActivity target;

    /**
     * Each lookup is required: if an ID is absent from the view tree under source, or the view has
     * another class, Utils throws and the quoted field description names the field in that error.
     * Fields are assigned in order, so a failure leaves earlier fields set and later ones
     * untouched.
     */
    public CreditsStoreActivity_ViewBinding(CreditsStoreActivity target, View source){
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
        target.llCredits = Utils.findRequiredViewAsType(source, R.id.ll_credits, "field 'llCredits'", LinearLayout.class);
        target.ivChangeAddr = Utils.findRequiredViewAsType(source, R.id.iv_change_addr, "field 'ivChangeAddr'", ImageView.class);
        target.llShelfTime = Utils.findRequiredViewAsType(source, R.id.ll_shelf_time, "field 'llShelfTime'", LinearLayout.class);
        target.llCreditNeed = Utils.findRequiredViewAsType(source, R.id.ll_credit_need, "field 'llCreditNeed'", LinearLayout.class);
        target.llExchangeNum = Utils.findRequiredViewAsType(source, R.id.ll_exchange_num, "field 'llExchangeNum'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvCanExchangeCredits = Utils.findRequiredViewAsType(source, R.id.tv_can_exchange_credits, "field 'tvCanExchangeCredits'", TextView.class);
        target.tvAddrsNum = Utils.findRequiredViewAsType(source, R.id.tv_addrs_num, "field 'tvAddrsNum'", TextView.class);
        target.ivOrder1 = Utils.findRequiredViewAsType(source, R.id.iv_order1, "field 'ivOrder1'", ImageView.class);
        target.ivOrder2 = Utils.findRequiredViewAsType(source, R.id.iv_order2, "field 'ivOrder2'", ImageView.class);
        target.ivOrder3 = Utils.findRequiredViewAsType(source, R.id.iv_order3, "field 'ivOrder3'", ImageView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tasselsView = Utils.findRequiredViewAsType(source, R.id.tasselsView, "field 'tasselsView'", TasselsView.class);
        target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ptrvGift = Utils.findRequiredViewAsType(source, R.id.ptrv_gift, "field 'ptrvGift'", PullToRefreshView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before the view fields are nulled, so any
        // later call finds null and fails at once.
        CreditsStoreActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so they are not held
        // after unbind.
        target.topbar = null;
        target.llCredits = null;
        target.ivChangeAddr = null;
        target.llShelfTime = null;
        target.llCreditNeed = null;
        target.llExchangeNum = null;
        target.rv = null;
        target.tvCanExchangeCredits = null;
        target.tvAddrsNum = null;
        target.ivOrder1 = null;
        target.ivOrder2 = null;
        target.ivOrder3 = null;
        target.ll = null;
        target.llEdit = null;
        target.rlTop = null;
        target.tasselsView = null;
        target.iconBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ptrvGift = null;
    }
}
