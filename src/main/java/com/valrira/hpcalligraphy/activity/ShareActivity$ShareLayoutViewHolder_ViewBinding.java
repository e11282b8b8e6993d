/*
 * Base binding for all three share holders. The constructor looks up the five share-button
 * containers by id and stores them on the holder, and unbind clears them. Every subclass
 * constructor calls this one first, so these five ids must exist in every share layout.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ShareActivity$ShareLayoutViewHolder_ViewBinding implements Unbinder {
  public ShareActivity.ShareLayoutViewHolder target;

  public ShareActivity$ShareLayoutViewHolder_ViewBinding(ShareActivity.ShareLayoutViewHolder target,
      View source) {
    this.target = target;

    target.layoutWechat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'layoutWechat'", LinearLayout.class);
    target.layoutMoment = Utils.findRequiredViewAsType(source, R.id.layout_moment, "field 'layoutMoment'", LinearLayout.class);
    target.layoutQq = Utils.findRequiredViewAsType(source, R.id.layout_qq, "field 'layoutQq'", LinearLayout.class);
    target.layoutQonze = Utils.findRequiredViewAsType(source, R.id.layout_qonze, "field 'layoutQonze'", LinearLayout.class);
    target.layoutWeibo = Utils.findRequiredViewAsType(source, R.id.layout_weibo, "field 'layoutWeibo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareActivity.ShareLayoutViewHolder target = this.target;
    // Throws on a second unbind. Subclasses that call super.unbind reach this check only after
    // clearing their own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWechat = null;
    target.layoutMoment = null;
    target.layoutQq = null;
    target.layoutQonze = null;
    target.layoutWeibo = null;
  }
}
