/*
 * Binds the eleven views of a customized package card into CustomizedPackageAdapter's ViewHolder
 * by resource id, from the clickable container down to the price texts. unbind releases all of
 * them, so the holder no longer refers to the card's views.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CustomizedPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomizedPackageAdapter.ViewHolder target;

  public CustomizedPackageAdapter$ViewHolder_ViewBinding(CustomizedPackageAdapter.ViewHolder viewHolder,
      View view) {
    this.target = viewHolder;
    // Every lookup requires its id in the card layout with the stated view type, and fails with
    // the quoted field name otherwise.
    viewHolder.llPackageContainer = Utils.findRequiredViewAsType(view, R.id.ll_package_container,
        "field \'llPackageContainer\'", LinearLayout.class);
    viewHolder.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field \'ivBg\'",
        ImageView.class);
    viewHolder.tvClass = Utils.findRequiredViewAsType(view, R.id.tv_class, "field \'tvClass\'",
        TextView.class);
    viewHolder.tvTextbook = Utils.findRequiredViewAsType(view, R.id.tv_textbook,
        "field \'tvTextbook\'", TextView.class);
    viewHolder.tvPackageName = Utils.findRequiredViewAsType(view, R.id.tv_package_name,
        "field \'tvPackageName\'", TextView.class);
    viewHolder.tvCourseNum = Utils.findRequiredViewAsType(view, R.id.tv_course_num,
        "field \'tvCourseNum\'", TextView.class);
    viewHolder.tvVideoNum = Utils.findRequiredViewAsType(view, R.id.tv_video_num,
        "field \'tvVideoNum\'", TextView.class);
    viewHolder.tvExerciseNum = Utils.findRequiredViewAsType(view, R.id.tv_exercise_num,
        "field \'tvExerciseNum\'", TextView.class);
    // Field names and id names differ here: tvFavorableSuperCoinPrice reads
    // tv_favorable_super_price and tvSuperCoinPrice reads tv_super_price.
    viewHolder.tvFavorableSuperCoinPrice = Utils.findRequiredViewAsType(view,
        R.id.tv_favorable_super_price, "field \'tvFavorableSuperCoinPrice\'", TextView.class);
    viewHolder.tvSuperCoinPrice = Utils.findRequiredViewAsType(view, R.id.tv_super_price,
        "field \'tvSuperCoinPrice\'", TextView.class);
    // tvSuperCoinPriceLine is bound as a TextView, and the adapter resizes it to the width of the
    // tv_super_price text.
    viewHolder.tvSuperCoinPriceLine = Utils.findRequiredViewAsType(view, R.id.tv_super_price_line,
        "field \'tvSuperCoinPriceLine\'", TextView.class);
  }

  @SuppressWarnings("all") @Override public void unbind() {
    CustomizedPackageAdapter.ViewHolder viewHolder = this.target;
    // target is nulled before the fields, so a repeated unbind throws rather than passing
    // silently.
    if (viewHolder != null) {
      this.target = null;
      viewHolder.llPackageContainer = null;
      viewHolder.ivBg = null;
      viewHolder.tvClass = null;
      viewHolder.tvTextbook = null;
      viewHolder.tvPackageName = null;
      viewHolder.tvCourseNum = null;
      viewHolder.tvVideoNum = null;
      viewHolder.tvExerciseNum = null;
      viewHolder.tvFavorableSuperCoinPrice = null;
      viewHolder.tvSuperCoinPrice = null;
      viewHolder.tvSuperCoinPriceLine = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
