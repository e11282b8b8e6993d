/*
 * Connects the views of a sale-course row to the fields of SaleCourseListAdapter.ViewHolder, and
 * later disconnects them. The constructor looks up each view by id in the inflated row and casts
 * it to the type the field declares. unbind sets the same fields back to null. Each instance can
 * be unbound once.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class SaleCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  public SaleCourseListAdapter.ViewHolder target;

  public SaleCourseListAdapter$ViewHolder_ViewBinding(SaleCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view has
    // another type, so the row layout must contain all ten ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvExerc = Utils.findRequiredViewAsType(source, R.id.tv_exerc, "field 'tvExerc'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCjbOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_cjb_old_price, "field 'tvCjbOldPrice'", TextView.class);
    target.addShoppingCar = Utils.findRequiredViewAsType(source, R.id.add_shopping_car, "field 'addShoppingCar'", IconTextView.class);
    // The holder has no binding annotation on tvCjbOldPriceLine, so this lookup is the only place
    // it gets filled.
    target.tvCjbOldPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_cjb_old_price_line, "field 'tvCjbOldPriceLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleCourseListAdapter.ViewHolder target = this.target;
    // A second call fails loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivPic = null;
    target.tvVideo = null;
    target.tvExerc = null;
    target.tvBuyCount = null;
    target.tvPrice = null;
    target.tvCjbOldPrice = null;
    target.addShoppingCar = null;
    target.tvCjbOldPriceLine = null;
  }
}
