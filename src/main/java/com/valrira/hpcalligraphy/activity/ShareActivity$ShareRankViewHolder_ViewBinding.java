package com.valrira.hpcalligraphy.activity;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

/**
 * Binds the rank share card. It has the same fields as the exercise card, except tvRank replaces
 * tvCorrectDegree and there is no ivTag. The parent constructor binds the five share buttons
 * first.
 */
public class ShareActivity$ShareRankViewHolder_ViewBinding extends ShareActivity$ShareLayoutViewHolder_ViewBinding {
  public ShareActivity.ShareRankViewHolder holder;

  public ShareActivity$ShareRankViewHolder_ViewBinding(ShareActivity.ShareRankViewHolder target,
      View source) {
    super(target, source);

    this.holder = target;

    target.ivAva = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_ava, "field 'ivAva'", ImageView.class);
    target.userName = ViewBindingUtils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCridits = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_cridits, "field 'tvCridits'", TextView.class);
    target.tvRank = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.llContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvFromRank = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_from_rank, "field 'tvFromRank'", TextView.class);
    target.rlShareContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.rl_share_content, "field 'rlShareContent'", RelativeLayout.class);
    target.tvShareTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    // btnCancel is a TextView here, unlike the ImageView in the QR layout.
    target.btnCancel = ViewBindingUtils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
  }
}
