/*
 * Looks up the five share-row layouts that all three share holders inherit, and clears them again
 * on unbind. The three holder bindings extend this class and call its constructor and unbind
 * around their own fields.
 */
package com.valrira.hpcalligraphy.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.hpcalligraphy.R;

public class APPShareActivity$ShareLayoutViewHolder_ViewBinding implements Unbinder {
  public APPShareActivity.ShareLayoutViewHolder target;

  public APPShareActivity$ShareLayoutViewHolder_ViewBinding(
      APPShareActivity.ShareLayoutViewHolder target, View source) {
    this.target = target;

    target.layoutWechat = Utils.findRequiredViewAsType(source, R.id.layoutWechat, "field 'layoutWechat'", LinearLayout.class);
    target.layoutMoment = Utils.findRequiredViewAsType(source, R.id.layoutMoment, "field 'layoutMoment'", LinearLayout.class);
    target.layoutQq = Utils.findRequiredViewAsType(source, R.id.layoutQq, "field 'layoutQq'", LinearLayout.class);
    target.layoutQonze = Utils.findRequiredViewAsType(source, R.id.layoutQonze, "field 'layoutQonze'", LinearLayout.class);
    target.layoutWeibo = Utils.findRequiredViewAsType(source, R.id.layoutWeibo, "field 'layoutWeibo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    APPShareActivity.ShareLayoutViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws. The reference is dropped
    // before the fields are cleared, and a local copy is used to reach them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWechat = null;
    target.layoutMoment = null;
    target.layoutQq = null;
    target.layoutQonze = null;
    target.layoutWeibo = null;
  }
}
