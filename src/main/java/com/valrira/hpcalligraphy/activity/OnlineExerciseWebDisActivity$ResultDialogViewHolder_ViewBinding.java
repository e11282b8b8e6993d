/*
 * Looks up the ten views of the exercise result dialog, stores them in a ResultDialogViewHolder,
 * and drops them again on unbind. ButterKnife.bind reaches this constructor from the holder's
 * constructor, with the dialog's view tree as source. The dialog's layout must therefore already
 * be set, or every lookup fails.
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

public class OnlineExerciseWebDisActivity$ResultDialogViewHolder_ViewBinding implements Unbinder {
  public OnlineExerciseWebDisActivity.ResultDialogViewHolder target;

  public OnlineExerciseWebDisActivity$ResultDialogViewHolder_ViewBinding(
    OnlineExerciseWebDisActivity.ResultDialogViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is not found
    // in source or the view is not of the given class. dialog_result must therefore hold all ten
    // ids with exactly these widget types.
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.imageStatus, "field 'imageStatus'", ImageView.class);
    target.tvBeat = Utils.findRequiredViewAsType(source, R.id.tvBeat, "field 'tvBeat'", TextView.class);
    target.tvCridits = Utils.findRequiredViewAsType(source, R.id.tvCridits, "field 'tvCridits'", TextView.class);
    target.tvRightrate = Utils.findRequiredViewAsType(source, R.id.tvRightrate, "field 'tvRightrate'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.btnGoOn = Utils.findRequiredViewAsType(source, R.id.btnGoOn, "field 'btnGoOn'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnLottery = Utils.findRequiredViewAsType(source, R.id.btnLottery, "field 'btnLottery'", Button.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
  }

  /**
   * Only one unbind is allowed: target is set to null first, and a repeat call throws.
   */
  @Override
  public void unbind() {
    OnlineExerciseWebDisActivity.ResultDialogViewHolder target = this.target;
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
