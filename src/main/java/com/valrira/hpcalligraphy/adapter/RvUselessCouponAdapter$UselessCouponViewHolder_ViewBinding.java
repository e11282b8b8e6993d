/*
 * Binds the four views of a used or expired coupon row into the holder, and clears them on unbind.
 * Each view is looked up by id and cast, and a missing or mistyped view fails with the quoted
 * field name. A second unbind throws.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvUselessCouponAdapter$UselessCouponViewHolder_ViewBinding implements Unbinder {
    public RvUselessCouponAdapter.UselessCouponViewHolder target;

    public RvUselessCouponAdapter$UselessCouponViewHolder_ViewBinding(
            RvUselessCouponAdapter.UselessCouponViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The button field is read from the bt_use id, whose name differs from the field's.
        target.btnUse = Utils.findRequiredViewAsType(source, R.id.bt_use, "field 'btnUse'", Button.class);
    }

    @Override
    public void unbind() {
        RvUselessCouponAdapter.UselessCouponViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvType = null;
        target.tvTime = null;
        target.btnUse = null;
    }
}
