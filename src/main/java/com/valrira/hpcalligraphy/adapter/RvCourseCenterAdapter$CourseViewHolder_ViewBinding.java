/*
 * Copies a course row's child views into the public fields of an
 * RvCourseCenterAdapter.CourseViewHolder and clears them again on request. The constructor looks
 * up each view by id inside source and casts it to the field's type. Utils.findRequiredViewAsType
 * throws when an id is absent or its view has another type, so the inflated layout must contain
 * all twelve ids. unbind works once: it drops the target reference, then nulls every field, and
 * any later call throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvCourseCenterAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is what marks the binding as
     * cleared.
     */
    public RvCourseCenterAdapter.CourseViewHolder target;

    public RvCourseCenterAdapter$CourseViewHolder_ViewBinding(RvCourseCenterAdapter.CourseViewHolder target, View source) {
        this.target = target;

        // The quoted description only feeds the exception message when the lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvSerialized = Utils.findRequiredViewAsType(source, R.id.tv_serialized, "field 'tvSerialized'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvExerc = Utils.findRequiredViewAsType(source, R.id.tv_exerc, "field 'tvExerc'", TextView.class);
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCjbOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_cjb_old_price, "field 'tvCjbOldPrice'", TextView.class);
        target.tvAddShoppingcar = Utils.findRequiredViewAsType(source, R.id.tv_add_shoppingcar, "field 'tvAddShoppingcar'", TextView.class);
        target.tvCjbOldPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_cjb_old_price_line, "field 'tvCjbOldPriceLine'", TextView.class);
    }

    @Override
    public void unbind() {
        RvCourseCenterAdapter.CourseViewHolder target = this.target;
        // A second unbind finds target already null and stops here, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;
        target.ivPic = null;
        target.tvSerialized = null;
        target.tvVideo = null;
        target.tvExerc = null;
        target.tvBuyCount = null;
        target.llContent = null;
        target.tvPrice = null;
        target.tvCjbOldPrice = null;
        target.tvAddShoppingcar = null;
        target.tvCjbOldPriceLine = null;
    }
}
