/*
 * Binds the four widgets of the exercise feedback dialog into an
 * ExerciseSingleActivity.FeedBackViewHolder and clears them again on unbind. The constructor finds
 * each view by id under the source view and fails at once if one is missing or has the wrong type.
 * unbind nulls the same four fields and may run only once per binding.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ExerciseSingleActivity$FeedBackViewHolder_ViewBinding implements Unbinder {
  public ExerciseSingleActivity.FeedBackViewHolder target;

  public ExerciseSingleActivity$FeedBackViewHolder_ViewBinding(
      ExerciseSingleActivity.FeedBackViewHolder target, View source) {
    this.target = target;

    target.iconFeedbackClose = Utils.findRequiredViewAsType(source, R.id.icon_feedback_close, "field 'iconFeedbackClose'", TextView.class);
    target.rvQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_question_type, "field 'rvQuestionType'", RecyclerView.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseSingleActivity.FeedBackViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconFeedbackClose = null;
    target.rvQuestionType = null;
    target.editDesc = null;
    target.tvSure = null;
  }
}
