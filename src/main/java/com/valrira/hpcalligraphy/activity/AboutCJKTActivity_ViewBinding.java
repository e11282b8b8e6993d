/*
 * Assigns the seven About-screen views from source to the public fields of AboutCJKTActivity and
 * nulls them again on unbind. Each string only describes the field in the exception thrown when
 * the id is missing or of the wrong type.
 */
package com.valrira.hpcalligraphy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.PersonalItemView;

public class AboutCJKTActivity_ViewBinding implements Unbinder {
  public AboutCJKTActivity target;

  public AboutCJKTActivity_ViewBinding(AboutCJKTActivity target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.pivAgreement = Utils.findRequiredViewAsType(source, R.id.pivAgreement, "field 'pivAgreement'", PersonalItemView.class);
    target.pivPhone = Utils.findRequiredViewAsType(source, R.id.pivPhone, "field 'pivPhone'", PersonalItemView.class);
    target.pivEmail = Utils.findRequiredViewAsType(source, R.id.pivEmail, "field 'pivEmail'", PersonalItemView.class);
    target.pivQQqun = Utils.findRequiredViewAsType(source, R.id.pivQQqun, "field 'pivQQqun'", PersonalItemView.class);
    target.pivPolicy = Utils.findRequiredViewAsType(source, R.id.pivPolicy, "field 'pivPolicy'", PersonalItemView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutCJKTActivity target = this.target;
    // A second unbind finds target already null and throws. Nulling the reference before clearing
    // the fields marks the binding released, while the local copy still reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.pivAgreement = null;
    target.pivPhone = null;
    target.pivEmail = null;
    target.pivQQqun = null;
    target.pivPolicy = null;
    target.tvWebsite = null;
  }
}
