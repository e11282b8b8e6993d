/*
 * Fills the QR share dialog's holder with its card, QR image, title and an ImageView cancel
 * button, after the parent constructor binds the five share buttons. It defines no unbind of its
 * own, so unbinding clears only the parent's five fields.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

public class ShareActivity$SharWithQRCodeViewHolder_ViewBinding extends ShareActivity$ShareLayoutViewHolder_ViewBinding {
  public ShareActivity.SharWithQRCodeViewHolder holder;

  public ShareActivity$SharWithQRCodeViewHolder_ViewBinding(ShareActivity.SharWithQRCodeViewHolder target, View source) {
    super(target, source);

    // Subclass-typed reference to the same object the parent stores under its base type.
    this.holder = target;

    target.rlShareContent = Utils.findRequiredViewAsType(source, R.id.rl_share_content, "field 'rlShareContent'", RelativeLayout.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", ImageView.class);
  }
}
