/*
 * Looks up the five views of a cash-back record row (type icon, type text, time, amount and state)
 * and assigns them to the holder, then releases them on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

import butterknife.internal.Utils;

public class RvCashBackListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvCashBackListAdapter.ViewHolder target;

    public RvCashBackListAdapter$ViewHolder_ViewBinding(RvCashBackListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent or the view is not the requested
        // class, so the row layout must contain all five ids.
        target.ivCashType = Utils.findRequiredViewAsType(source, R.id.iv_cash_type, "field 'ivCashType'", ImageView.class);
        target.tvCashType = Utils.findRequiredViewAsType(source, R.id.tv_cash_type, "field 'tvCashType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance, "field 'tvCashBalance'", TextView.class);
        target.tvCashState = Utils.findRequiredViewAsType(source, R.id.tv_cash_state, "field 'tvCashState'", TextView.class);
    }

    @Override
    public void unbind() {
        RvCashBackListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing, because target is set to null first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCashType = null;
        target.tvCashType = null;
        target.tvTime = null;
        target.tvCashBalance = null;
        target.tvCashState = null;
    }
}
