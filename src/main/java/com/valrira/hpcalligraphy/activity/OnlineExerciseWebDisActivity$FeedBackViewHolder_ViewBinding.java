/*
 * Binds the four views of the feedback dialog into a FeedBackViewHolder and clears them again
 * later. ButterKnife.bind, called from the holder's constructor, finds this class from the
 * holder's class name and passes the dialog's view tree in as source. unbind releases the
 * references, and only once.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class OnlineExerciseWebDisActivity$FeedBackViewHolder_ViewBinding implements Unbinder {
  public OnlineExerciseWebDisActivity.FeedBackViewHolder target;

  public OnlineExerciseWebDisActivity$FeedBackViewHolder_ViewBinding(
    OnlineExerciseWebDisActivity.FeedBackViewHolder target, View source) {
    this.target = target;

    target.iconFeedbackClose = Utils.findRequiredViewAsType(source, R.id.iconFeedbackClose, "field 'iconFeedbackClose'", TextView.class);
    target.rvQuestionType = Utils.findRequiredViewAsType(source, R.id.rvQuestionType, "field 'rvQuestionType'", RecyclerView.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.editDesc, "field 'editDesc'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  /**
   * this.target is nulled before the fields are cleared, so a second call fails the null check and
   * throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    OnlineExerciseWebDisActivity.FeedBackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconFeedbackClose = null;
    target.rvQuestionType = null;
    target.editDesc = null;
    target.tvSure = null;
  }
}
