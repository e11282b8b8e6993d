/*
 * Binds the ten views of the registration detail layout into the activity's public fields by
 * resource id, and sets them back to null on unbind. The constructor needs a source view that
 * already contains every id, and unbind may be called only once.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

/**
 * Holds the bound activity; unbind nulls it, which is how a second unbind is detected.
 */
public class RegisterDetailInfoActivity_ViewBinding implements Unbinder {
  public RegisterDetailInfoActivity target;

  public RegisterDetailInfoActivity_ViewBinding(RegisterDetailInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and its
    // message names the field, so a layout change fails at bind time.
    target.itvBack = Utils.findRequiredViewAsType(source, R.id.itv_registerinfo_back, "field 'itvBack'", IconTextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.ivParent = Utils.findRequiredViewAsType(source, R.id.iv_parent, "field 'ivParent'", ImageView.class);
    target.ivChild = Utils.findRequiredViewAsType(source, R.id.iv_child, "field 'ivChild'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.flChooseGrade = Utils.findRequiredViewAsType(source, R.id.fl_choose_grade, "field 'flChooseGrade'", FrameLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.flChooseSubject = Utils.findRequiredViewAsType(source, R.id.fl_choose_subject, "field 'flChooseSubject'", FrameLayout.class);
    target.tvEnterHost = Utils.findRequiredViewAsType(source, R.id.tv_enter_host, "field 'tvEnterHost'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterDetailInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released even while the activity object is
    // still referenced.
    target.itvBack = null;
    target.tvSkip = null;
    target.ivParent = null;
    target.ivChild = null;
    target.tvGrade = null;
    target.flChooseGrade = null;
    target.tvSubject = null;
    target.ivArrow = null;
    target.flChooseSubject = null;
    target.tvEnterHost = null;
  }
}
