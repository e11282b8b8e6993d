/*
 * Binds the background image and the count text of a question subject row into
 * GridViewQuesNumAdapter.ViewHolder and nulls both on unbind; each lookup throws if the id is
 * missing or holds another view class.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class GridViewQuesNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GridViewQuesNumAdapter.ViewHolder target;

  public GridViewQuesNumAdapter$ViewHolder_ViewBinding(GridViewQuesNumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSubjectBg = Utils.findRequiredViewAsType(source, R.id.iv_subject_bg, "field 'ivSubjectBg'", ImageView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GridViewQuesNumAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectBg = null;
    target.tvQuestionNum = null;
  }
}
