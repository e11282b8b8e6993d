/*
 * Butter Knife binding for the shopping-cart row holder: the constructor resolves each child view
 * of the inflated row by ID and assigns it to the matching holder field, and unbind clears the
 * target reference and every field. The constructor must run once before the holder is used, and
 * unbind may run only once after that.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvShoppingCartAdapter$ViewHolder_ViewBinding  implements Unbinder {
    public RvShoppingCartAdapter.ViewHolder target;
    public RvShoppingCartAdapter$ViewHolder_ViewBinding(RvShoppingCartAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvNameItemShoppingcart = Utils.findRequiredViewAsType(source, R.id.tvNameItemShoppingcart, "field 'tvNameItemShoppingcart'", TextView.class);
        target.tvSnameItemShoppingcart = Utils.findRequiredViewAsType(source, R.id.tvSnameItemShoppingcart, "field 'tvSnameItemShoppingcart'", TextView.class);
        // Each lookup throws if the ID is missing or the view is a different class, so the row
        // layout must keep all eleven IDs with these view types. tvYprice and tvYpriceLine map to
        // snake-case IDs, unlike their neighbours.
        target.ivShoppingcartSelect = Utils.findRequiredViewAsType(source, R.id.ivShoppingcartSelect, "field 'ivShoppingcartSelect'", ImageView.class);
        target.ivItemShoppingcart = Utils.findRequiredViewAsType(source, R.id.ivItemShoppingcart, "field 'ivItemShoppingcart'", ImageView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tvCourseNum, "field 'tvCourseNum'", TextView.class);
        target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tvVideoNum, "field 'tvVideoNum'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionNum, "field 'tvQuestionNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvYprice = Utils.findRequiredViewAsType(source, R.id.tv_yprice, "field 'tvYprice'", TextView.class);
        target.tvYpriceLine = Utils.findRequiredViewAsType(source, R.id.tv_yprice_line, "field 'tvYpriceLine'", TextView.class);
    }

    @Override
    public void unbind() {
        RvShoppingCartAdapter.ViewHolder target = this.target;
        // The target is read into a local and the field nulled first, so a second unbind hits this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameItemShoppingcart = null;
        target.tvSnameItemShoppingcart = null;
        target.ivShoppingcartSelect = null;
        target.ivItemShoppingcart = null;
        target.tvCourseNum = null;
        target.tvVideoNum = null;
        target.rl = null;
        target.tvQuestionNum = null;
        target.tvPrice = null;
        target.tvYprice = null;
        target.tvYpriceLine = null;
    }
}
