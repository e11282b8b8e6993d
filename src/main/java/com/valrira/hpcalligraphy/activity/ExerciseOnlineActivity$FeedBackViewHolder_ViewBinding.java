/*
 * Fills a FeedBackViewHolder's four view fields from the feedback dialog's views when the holder
 * is bound, and clears them again on unbind. The constructor must run before any of those fields
 * is read. Unbind works once only, because a second call finds target already null and throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ExerciseOnlineActivity$FeedBackViewHolder_ViewBinding implements Unbinder {
  public ExerciseOnlineActivity.FeedBackViewHolder target;

  public ExerciseOnlineActivity$FeedBackViewHolder_ViewBinding(ExerciseOnlineActivity.FeedBackViewHolder target,
      View source) {
    this.target = target;

    target.iconFeedbackClose = Utils.findRequiredViewAsType(source, R.id.icon_feedback_close, "field 'iconFeedbackClose'", TextView.class);
    target.rvQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_question_type, "field 'rvQuestionType'", RecyclerView.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseOnlineActivity.FeedBackViewHolder target = this.target;
    // Target is cleared first so that unbind can run only once; the fields are then nulled through
    // the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconFeedbackClose = null;
    target.rvQuestionType = null;
    target.editDesc = null;
    target.tvSure = null;
  }
}
