/*
 * Binds the question row holder. The constructor looks up the count text and the background layout
 * by id in the item view and stores them, and unbind clears both.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMyQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMyQuestionAdapter$ViewHolder target;

  public RvMyQuestionAdapter$ViewHolder_ViewBinding(RvMyQuestionAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.tvSubjectQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_section_question_count, "field 'tvSubjectQuestionCount'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvMyQuestionAdapter$ViewHolder target = this.target;
    // Setting target to null before clearing the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectQuestionCount = null;
    target.llBg = null;
  }
}
