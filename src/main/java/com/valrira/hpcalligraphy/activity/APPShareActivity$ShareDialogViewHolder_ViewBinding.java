/*
 * Binds and releases the views of the share dialog holder on top of the shared share-row binding.
 * The constructor must call super first, so the five layout rows are set before the eleven holder
 * views are looked up in the same source view. Each lookup throws an exception naming the field if
 * the id is absent or of the wrong type. unbind runs the other way: it clears the holder views,
 * then calls super.unbind to clear the rows.
 */
package com.valrira.hpcalligraphy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrira.hpcalligraphy.R;

public class APPShareActivity$ShareDialogViewHolder_ViewBinding extends APPShareActivity$ShareLayoutViewHolder_ViewBinding {
  /**
   * Hides the base class's target field, so this class and its base each keep their own reference
   * to the same holder.
   */
  public APPShareActivity.ShareDialogViewHolder target;

  public APPShareActivity$ShareDialogViewHolder_ViewBinding(
      APPShareActivity.ShareDialogViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivAva = Utils.findRequiredViewAsType(source, R.id.ivAva, "field 'ivAva'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCridits = Utils.findRequiredViewAsType(source, R.id.tvCridits, "field 'tvCridits'", TextView.class);
    target.tvCorrectDegree = Utils.findRequiredViewAsType(source, R.id.tvCorrectDegree, "field 'tvCorrectDegree'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvFromRank = Utils.findRequiredViewAsType(source, R.id.tvFromRank, "field 'tvFromRank'", TextView.class);
    target.rlShareContent = Utils.findRequiredViewAsType(source, R.id.rlShareContent, "field 'rlShareContent'", RelativeLayout.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tvShareTitle, "field 'tvShareTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    APPShareActivity.ShareDialogViewHolder target = this.target;
    // Dropping the reference first makes a second unbind throw instead of clearing views again.
    // The base copy of target is still set, so super.unbind can still clear the rows.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAva = null;
    target.userName = null;
    target.tvContent = null;
    target.tvCridits = null;
    target.tvCorrectDegree = null;
    target.llContent = null;
    target.tvFromRank = null;
    target.rlShareContent = null;
    target.tvShareTitle = null;
    target.btnCancel = null;
    target.ivTag = null;

    super.unbind();
  }
}
