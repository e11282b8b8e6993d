/*
 * Binds and releases the views of the rank share holder. Construction goes base first: super fills
 * the five share-row layouts, then ten holder views are read from the same source view. Each
 * lookup throws an exception naming the field when its id is missing or mistyped. unbind mirrors
 * this, clearing the holder views and then delegating to super.unbind for the rows.
 */
package com.valrira.hpcalligraphy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrira.hpcalligraphy.R;

public class APPShareActivity$ShareRankViewHolder_ViewBinding extends APPShareActivity$ShareLayoutViewHolder_ViewBinding {
  /**
   * Separate from the base binding's own target field; both point at the holder until each unbind
   * clears its copy.
   */
  public APPShareActivity.ShareRankViewHolder target;

  public APPShareActivity$ShareRankViewHolder_ViewBinding(
      APPShareActivity.ShareRankViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivAva = Utils.findRequiredViewAsType(source, R.id.ivAva, "field 'ivAva'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCridits = Utils.findRequiredViewAsType(source, R.id.tvCridits, "field 'tvCridits'", TextView.class);
    // tvRank takes the slot that the dialog holder fills with tvCorrectDegree, and this holder
    // binds no ivTag.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvFromRank = Utils.findRequiredViewAsType(source, R.id.tvFromRank, "field 'tvFromRank'", TextView.class);
    target.rlShareContent = Utils.findRequiredViewAsType(source, R.id.rlShareContent, "field 'rlShareContent'", RelativeLayout.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tvShareTitle, "field 'tvShareTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    APPShareActivity.ShareRankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAva = null;
    target.userName = null;
    target.tvContent = null;
    target.tvCridits = null;
    target.tvRank = null;
    target.llContent = null;
    target.tvFromRank = null;
    target.rlShareContent = null;
    target.tvShareTitle = null;
    target.btnCancel = null;

    super.unbind();
  }
}
