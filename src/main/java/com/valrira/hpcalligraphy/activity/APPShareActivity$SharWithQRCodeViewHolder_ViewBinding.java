/*
 * Binds and releases the views of the QR-code share holder. The constructor first lets the base
 * binding fill the five shared layout rows, then looks up this holder's four views in the same
 * source view. unbind clears its own fields before handing over to super.unbind for the rows.
 */
package com.valrira.hpcalligraphy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrira.hpcalligraphy.R;

public class APPShareActivity$SharWithQRCodeViewHolder_ViewBinding extends APPShareActivity$ShareLayoutViewHolder_ViewBinding {
  public APPShareActivity.SharWithQRCodeViewHolder target;

  public APPShareActivity$SharWithQRCodeViewHolder_ViewBinding(
      APPShareActivity.SharWithQRCodeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.rlShareContent = Utils.findRequiredViewAsType(source, R.id.rlShareContent, "field 'rlShareContent'", RelativeLayout.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tvShareTitle, "field 'tvShareTitle'", TextView.class);
    // Unlike the other share holders, btnCancel here is an ImageView bound to R.id.ivCancel, not a
    // TextView bound to R.id.btnCancel.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'btnCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    APPShareActivity.SharWithQRCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShareContent = null;
    target.ivQRCode = null;
    target.tvShareTitle = null;
    target.btnCancel = null;

    super.unbind();
  }
}
