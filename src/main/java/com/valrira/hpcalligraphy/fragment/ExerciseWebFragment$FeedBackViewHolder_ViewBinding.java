/*
 * Wires the four views of the feedback dialog into a FeedBackViewHolder and clears them again
 * later. The constructor finds each view by id in the source view, casts it and stores it straight
 * into the holder's public fields. unbind nulls those same fields and may run only once.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ExerciseWebFragment$FeedBackViewHolder_ViewBinding implements Unbinder {
  public ExerciseWebFragment.FeedBackViewHolder target;

  @UiThread
  public ExerciseWebFragment$FeedBackViewHolder_ViewBinding(ExerciseWebFragment.FeedBackViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another class, so
    // the dialog layout must contain all four ids with matching widget types.
    target.iconFeedbackClose = Utils.findRequiredViewAsType(source, R.id.icon_feedback_close, "field 'iconFeedbackClose'", TextView.class);
    target.rvQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_questionType, "field 'rvQuestionType'", RecyclerView.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseWebFragment.FeedBackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of nulling the fields again.
    this.target = null;

    target.iconFeedbackClose = null;
    target.rvQuestionType = null;
    target.editDesc = null;
    target.tvSure = null;
  }
}
