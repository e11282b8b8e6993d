/*
 * Fills a ShareDialogViewHolder with the exercise-result layout: avatar, name, result text,
 * credits, correct rate, tag image, card container, title and cancel text. Its unbind tolerates a
 * missing holder but always delegates to the parent. The parent throws if the bindings were
 * already cleared, so a second unbind still fails there.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

/**
 * Binds the exercise share card on top of the five share buttons bound by the parent constructor.
 * unbind clears the card fields, then the parent unbind clears those five.
 */
public class ShareActivity$ShareDialogViewHolder_ViewBinding extends ShareActivity$ShareLayoutViewHolder_ViewBinding {
  /**
   * Subclass-typed copy of the target. The parent keeps its own reference, and each unbind level
   * clears only the reference it owns.
   */
  public ShareActivity.ShareDialogViewHolder holder;

  public ShareActivity$ShareDialogViewHolder_ViewBinding(ShareActivity.ShareDialogViewHolder target, View source) {
    super(target, source);

    this.holder = target;

    target.ivAva = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'ivAva'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCridits = Utils.findRequiredViewAsType(source, R.id.tv_cridits, "field 'tvCridits'", TextView.class);
    target.tvCorrectDegree = Utils.findRequiredViewAsType(source, R.id.tv_correct_degree, "field 'tvCorrectDegree'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvFromRank = Utils.findRequiredViewAsType(source, R.id.tv_from_rank, "field 'tvFromRank'", TextView.class);
    target.rlShareContent = Utils.findRequiredViewAsType(source, R.id.rl_share_content, "field 'rlShareContent'", RelativeLayout.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    // btnCancel is bound as a TextView here, matching the holder's field type. The QR binding
    // reads the same id as an ImageView, so the two layouts must use different widget classes
    // under that id.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareActivity.ShareDialogViewHolder target = this.holder;
    // Cleared before the null check, so the field is reset even when the holder was already null.
    // The parent call below runs in either case.
    this.holder = null;
    if (target != null) {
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
    }
    super.unbind();
  }
}
