/*
 * Binds the root layout of FirstGuideActivity and makes a tap on it call FirstGuideClickListener,
 * which gets both this binding and the activity. The view is also kept in its own field, so unbind
 * can remove the click listener before dropping the reference.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import app.listeners.FirstGuideClickListener;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class FirstGuideActivity_ViewBinding implements Unbinder {
  public FirstGuideActivity target;

  public View activityFirstGuideView;

  public FirstGuideActivity_ViewBinding(final FirstGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_first_guide, "field 'activityFirstGuide' and method 'onViewClicked'");
    // The view is fetched once without a type, then cast, because the same view object is also
    // kept for the click listener.
    target.activityFirstGuide = Utils.castView(view, R.id.activity_first_guide, "field 'activityFirstGuide'", RelativeLayout.class);
    activityFirstGuideView = view;
    view.setOnClickListener(new FirstGuideClickListener(this,target));
  }

  @Override
  public void unbind() {
    FirstGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityFirstGuide = null;

    // The listener is removed so the view no longer points back to this binding and its target.
    activityFirstGuideView.setOnClickListener(null);
    activityFirstGuideView = null;
  }
}
