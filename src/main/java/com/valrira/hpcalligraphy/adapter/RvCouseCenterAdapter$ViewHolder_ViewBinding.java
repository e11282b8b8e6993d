/*
 * Fills and later clears the fourteen view fields of an RvCouseCenterAdapter$ViewHolder. The
 * constructor looks up each view by id in source and casts it, throwing if an id is missing or its
 * view has a different type. So source must come from a layout holding all fourteen ids. unbind
 * nulls target and then every field, and the null check makes a second call throw
 * IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class RvCouseCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public RvCouseCenterAdapter$ViewHolder target;

    public RvCouseCenterAdapter$ViewHolder_ViewBinding(RvCouseCenterAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
        // tvIcon is cast to IconTextView, so the view with this id must be that class or a
        // subclass.
        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", IconTextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvExerc = Utils.findRequiredViewAsType(source, R.id.tv_exerc, "field 'tvExerc'", TextView.class);
        target.tvLikeAndBuy = Utils.findRequiredViewAsType(source, R.id.tv_like_and_buy, "field 'tvLikeAndBuy'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvCjb = Utils.findRequiredViewAsType(source, R.id.tv_cjb, "field 'tvCjb'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCjbOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_cjb_old_price, "field 'tvCjbOldPrice'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvLearning = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'tvLearning'", TextView.class);
        // Lookup order differs from field declaration order and has no effect, since each
        // assignment is independent.
        target.tvAddShoppingcar = Utils.findRequiredViewAsType(source, R.id.tv_add_shoppingcar, "field 'tvAddShoppingcar'", TextView.class);
    }

    @Override
    public void unbind() {
        RvCouseCenterAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLook = null;
        target.tvIcon = null;
        target.ivPic = null;
        target.tvVideo = null;
        target.tvExerc = null;
        target.tvLikeAndBuy = null;
        target.llContent = null;
        target.tvCjb = null;
        target.tvPrice = null;
        target.tvCjbOldPrice = null;
        target.tvBuy = null;
        target.tvLearning = null;
        // Every field assigned in the constructor is nulled here, so none still refers to a view
        // after unbinding.
        target.tvAddShoppingcar = null;
    }
}
