/*
 * Binds the result dialog's ten views into a ResultDialogViewHolder by resource id and releases
 * them on unbind. Each findRequiredViewAsType lookup fails with an exception naming the field if
 * the id is not in the dialog layout or the view has another type. The layout and the holder's
 * fields must therefore change together. After unbind every field is null and this binding cannot
 * be used again.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ExerciseOnlineActivity$ResultDialogViewHolder_ViewBinding implements Unbinder {
  public ExerciseOnlineActivity.ResultDialogViewHolder target;

  public ExerciseOnlineActivity$ResultDialogViewHolder_ViewBinding(ExerciseOnlineActivity.ResultDialogViewHolder target,
      View source) {
    this.target = target;

    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.imageStatus, "field 'imageStatus'", ImageView.class);
    target.tvBeat = Utils.findRequiredViewAsType(source, R.id.tvBeat, "field 'tvBeat'", TextView.class);
    target.tvCridits = Utils.findRequiredViewAsType(source, R.id.tvCridits, "field 'tvCridits'", TextView.class);
    target.tvRightrate = Utils.findRequiredViewAsType(source, R.id.tvRightrate, "field 'tvRightrate'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.btnGoOn = Utils.findRequiredViewAsType(source, R.id.btnGoOn, "field 'btnGoOn'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnLottery = Utils.findRequiredViewAsType(source, R.id.btnLottery, "field 'btnLottery'", Button.class);
    // This id is snake_case while the other ids in this binding are camelCase; each must match the
    // result dialog layout exactly.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExerciseOnlineActivity.ResultDialogViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageStatus = null;
    target.tvBeat = null;
    target.tvCridits = null;
    target.tvRightrate = null;
    target.llContent = null;
    target.btnGoOn = null;
    target.btnShare = null;
    target.btnNext = null;
    target.btnLottery = null;
    target.ivCancel = null;
  }
}
