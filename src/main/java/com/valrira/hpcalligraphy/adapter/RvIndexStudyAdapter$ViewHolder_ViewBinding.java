/*
 * Fills the study holder's image and text fields by id lookup in the row view, and nulls them on
 * unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvIndexStudyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIndexStudyAdapter$ViewHolder target;

  public RvIndexStudyAdapter$ViewHolder_ViewBinding(RvIndexStudyAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or its view has another type.
    target.ivStudy = Utils.findRequiredViewAsType(source, R.id.iv_study, "field 'ivStudy'", ImageView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIndexStudyAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind twice throws.
    this.target = null;

    target.ivStudy = null;
    target.tvStudy = null;
  }
}
