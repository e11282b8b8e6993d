/*
 * Performs the view binding for MineFragment in the style of ButterKnife. The constructor looks up
 * each view id in the source view and writes the result into the matching public field of the
 * target fragment, and unbind later sets every one of those fields to null.
 * Utils.findRequiredViewAsType throws when a view is absent or of the wrong class, so the inflated
 * layout must contain every id listed here. The binder keeps its target only until unbind; after
 * that, any further unbind call is rejected, so the pair works as a single bind-then-release cycle
 * per instance.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.WaveView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; set to null there so the binder no longer refers to
   * the fragment.
   */
  public MineFragment target;

  /**
   * Each lookup is required: a single id missing from source makes the constructor throw and
   * leaves the fields already assigned in place.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llToUserSetting = Utils.findRequiredViewAsType(source, R.id.ll_to_user_setting, "field 'llToUserSetting'", LinearLayout.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", TextView.class);
    target.llCredits = Utils.findRequiredViewAsType(source, R.id.ll_credits, "field 'llCredits'", LinearLayout.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    target.tvSuperCoin = Utils.findRequiredViewAsType(source, R.id.tv_super_coin, "field 'tvSuperCoin'", TextView.class);
    target.llSuperCoin = Utils.findRequiredViewAsType(source, R.id.ll_super_coin, "field 'llSuperCoin'", LinearLayout.class);
    target.flCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'flCoupon'", FrameLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
    target.llPromotionCashback = Utils.findRequiredViewAsType(source, R.id.ll_promotion_cashback, "field 'llPromotionCashback'", LinearLayout.class);
    target.llMyWallet = Utils.findRequiredViewAsType(source, R.id.ll_my_wallet, "field 'llMyWallet'", LinearLayout.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    target.llMyShoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_my_shopping_cart, "field 'llMyShoppingCart'", LinearLayout.class);
    target.llMyCourse = Utils.findRequiredViewAsType(source, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
    target.llMyQuestionBank = Utils.findRequiredViewAsType(source, R.id.ll_my_question_bank, "field 'llMyQuestionBank'", LinearLayout.class);
    target.llMyClass = Utils.findRequiredViewAsType(source, R.id.ll_my_class, "field 'llMyClass'", LinearLayout.class);
    target.llMyWatchHistory = Utils.findRequiredViewAsType(source, R.id.ll_my_watch_history, "field 'llMyWatchHistory'", LinearLayout.class);
    target.ivTaskCentre = Utils.findRequiredViewAsType(source, R.id.iv_task_centre, "field 'ivTaskCentre'", ImageView.class);
    target.rlTaskCentre = Utils.findRequiredViewAsType(source, R.id.rl_task_centre, "field 'rlTaskCentre'", RelativeLayout.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    target.ivMedalManagement = Utils.findRequiredViewAsType(source, R.id.iv_medal_management, "field 'ivMedalManagement'", ImageView.class);
    target.rlMedalManagement = Utils.findRequiredViewAsType(source, R.id.rl_medal_management, "field 'rlMedalManagement'", RelativeLayout.class);
    target.ivInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'ivInviteCode'", ImageView.class);
    target.rlInviteCode = Utils.findRequiredViewAsType(source, R.id.rl_invite_code, "field 'rlInviteCode'", RelativeLayout.class);
    target.ivCustomService = Utils.findRequiredViewAsType(source, R.id.iv_custom_service, "field 'ivCustomService'", ImageView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.iconMessage = Utils.findRequiredViewAsType(source, R.id.icon_message, "field 'iconMessage'", ImageView.class);
    // viewRead is declared as a plain View, so it uses the untyped lookup and needs no class
    // check.
    target.viewRead = Utils.findRequiredView(source, R.id.view_read, "field 'viewRead'");
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind on the same binder fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the binder gives up its link to the
    // fragment even while the nulling below is still running.
    this.target = null;

    // Every view bound in the constructor is released here, so the fragment holds no views after
    // unbind and any later use of these fields throws NullPointerException.
    target.ivScan = null;
    target.ivAvatar = null;
    target.tvUserNick = null;
    target.tvAccount = null;
    target.llToUserSetting = null;
    target.tvCredits = null;
    target.llCredits = null;
    target.tvPromotion = null;
    target.llPromotion = null;
    target.tvSuperCoin = null;
    target.llSuperCoin = null;
    target.flCoupon = null;
    target.tvCoupon = null;
    target.waveView = null;
    target.llPromotionCashback = null;
    target.llMyWallet = null;
    target.llMyOrder = null;
    target.llMyShoppingCart = null;
    target.llMyCourse = null;
    target.llMyQuestionBank = null;
    target.llMyClass = null;
    target.llMyWatchHistory = null;
    target.ivTaskCentre = null;
    target.rlTaskCentre = null;
    target.ivRank = null;
    target.rlRank = null;
    target.ivMedalManagement = null;
    target.rlMedalManagement = null;
    target.ivInviteCode = null;
    target.rlInviteCode = null;
    target.ivCustomService = null;
    target.rlCustomService = null;
    target.ivFeedback = null;
    target.rlFeedback = null;
    target.ivSetting = null;
    target.rlSetting = null;
    target.iconMessage = null;
    target.viewRead = null;
    target.layoutMessage = null;
  }
}
