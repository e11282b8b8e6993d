/*
 * Connects the 44 views of the personal layout to PersonalFragment and clears them again on
 * unbind. Every lookup uses a required-view call, so building the binding fails at the first id
 * missing from source. Every other field is cast to its declared type, while viewRead is taken as
 * a plain View.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.ObservableScrollView;
import com.valrira.hpcalligraphy.view.PersonalItemView;
import com.valrira.hpcalligraphy.view.WaveView;

public class PersonalFragment_ViewBinding implements Unbinder {
  public PersonalFragment target;

  /**
   * Fields are assigned in layout order, not in the order they are declared in PersonalFragment;
   * either order works because each assignment is independent.
   */
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the text in quotes names the field in that error.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvUnlogin = Utils.findRequiredViewAsType(source, R.id.tv_unlogin, "field 'tvUnlogin'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.layoutUnlogin = Utils.findRequiredViewAsType(source, R.id.layout_unlogin, "field 'layoutUnlogin'", LinearLayout.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.iconEdit = Utils.findRequiredViewAsType(source, R.id.icon_edit, "field 'iconEdit'", TextView.class);
    target.layoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", RelativeLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.layoutMajor = Utils.findRequiredViewAsType(source, R.id.layout_major, "field 'layoutMajor'", RelativeLayout.class);
    target.tvCriditsvalue = Utils.findRequiredViewAsType(source, R.id.tv_criditsvalue, "field 'tvCriditsvalue'", TextView.class);
    target.tvCridits = Utils.findRequiredViewAsType(source, R.id.tv_cridits, "field 'tvCridits'", TextView.class);
    target.layoutCridits = Utils.findRequiredViewAsType(source, R.id.layout_cridits, "field 'layoutCridits'", RelativeLayout.class);
    target.tvGradevalue = Utils.findRequiredViewAsType(source, R.id.tv_gradevalue, "field 'tvGradevalue'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.layoutGrade = Utils.findRequiredViewAsType(source, R.id.layout_grade, "field 'layoutGrade'", RelativeLayout.class);
    target.tvCoinvalue = Utils.findRequiredViewAsType(source, R.id.tv_coinvalue, "field 'tvCoinvalue'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.layoutCoin = Utils.findRequiredViewAsType(source, R.id.layout_coin, "field 'layoutCoin'", RelativeLayout.class);
    // The scroll view is looked up by the id scrollView, in camel case, unlike the snake-case ids
    // around it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.layoutSetting = Utils.findRequiredViewAsType(source, R.id.layout_setting, "field 'layoutSetting'", RelativeLayout.class);
    target.iconDownload = Utils.findRequiredViewAsType(source, R.id.icon_download, "field 'iconDownload'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", RelativeLayout.class);
    target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", RelativeLayout.class);
    // findRequiredView does no cast, which matches the field's declared type, View.
    target.viewRead = Utils.findRequiredView(source, R.id.view_read, "field 'viewRead'");
    target.rlCridits = Utils.findRequiredViewAsType(source, R.id.rl_cridits, "field 'rlCridits'", RelativeLayout.class);
    target.rlCoin = Utils.findRequiredViewAsType(source, R.id.rl_coin, "field 'rlCoin'", RelativeLayout.class);
    // The PersonalItemView ids use camelCase ids that match their field names.
    target.pivMyWallet = Utils.findRequiredViewAsType(source, R.id.pivMyWallet, "field 'pivMyWallet'", PersonalItemView.class);
    target.pivMyCoupon = Utils.findRequiredViewAsType(source, R.id.pivMyCoupon, "field 'pivMyCoupon'", PersonalItemView.class);
    target.pivMyOrder = Utils.findRequiredViewAsType(source, R.id.pivMyOrder, "field 'pivMyOrder'", PersonalItemView.class);
    target.pivMyOndemand = Utils.findRequiredViewAsType(source, R.id.pivMyOndemand, "field 'pivMyOndemand'", PersonalItemView.class);
    target.pivMyQuestionLibrary = Utils.findRequiredViewAsType(source, R.id.pivMyQuestionLibrary, "field 'pivMyQuestionLibrary'", PersonalItemView.class);
    target.pivMyShoppingCart = Utils.findRequiredViewAsType(source, R.id.pivMyShoppingCart, "field 'pivMyShoppingCart'", PersonalItemView.class);
    target.pivMyTask = Utils.findRequiredViewAsType(source, R.id.pivMyTask, "field 'pivMyTask'", PersonalItemView.class);
    target.pivMyStore = Utils.findRequiredViewAsType(source, R.id.pivMyStore, "field 'pivMyStore'", PersonalItemView.class);
    target.pivMyMedal = Utils.findRequiredViewAsType(source, R.id.pivMyMedal, "field 'pivMyMedal'", PersonalItemView.class);
    target.pivInviteCode = Utils.findRequiredViewAsType(source, R.id.pivInviteCode, "field 'pivInviteCode'", PersonalItemView.class);
    target.pivCustomService = Utils.findRequiredViewAsType(source, R.id.pivCustomService, "field 'pivCustomService'", PersonalItemView.class);
    target.pivInviteFriend = Utils.findRequiredViewAsType(source, R.id.pivInviteFriend, "field 'pivInviteFriend'", PersonalItemView.class);
    target.pivRank = Utils.findRequiredViewAsType(source, R.id.pivRank, "field 'pivRank'", PersonalItemView.class);
    target.pivMyCredist = Utils.findRequiredViewAsType(source, R.id.pivMyCredist, "field 'pivMyCredist'", PersonalItemView.class);
    target.pivFeedback = Utils.findRequiredViewAsType(source, R.id.pivFeedback, "field 'pivFeedback'", PersonalItemView.class);
    // tvPhone is bound last even though it is declared near the top of PersonalFragment.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  /**
   * Each field assigned in the constructor is set to null here, so the fragment keeps no view
   * references after unbind.
   */
  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an exception while clearing cannot leave the binding
    // usable.
    this.target = null;

    target.waveView = null;
    target.btnLogin = null;
    target.tvUnlogin = null;
    target.tvRegister = null;
    target.layoutUnlogin = null;
    target.imageAvatar = null;
    target.iconEdit = null;
    target.layoutAvatar = null;
    target.tvNick = null;
    target.layoutMajor = null;
    target.tvCriditsvalue = null;
    target.tvCridits = null;
    target.layoutCridits = null;
    target.tvGradevalue = null;
    target.tvGrade = null;
    target.layoutGrade = null;
    target.tvCoinvalue = null;
    target.tvCoin = null;
    target.layoutCoin = null;
    target.scrollView = null;
    target.layoutSetting = null;
    target.iconDownload = null;
    target.tvTitle = null;
    target.layoutMessage = null;
    target.layoutTopbar = null;
    target.viewRead = null;
    target.rlCridits = null;
    target.rlCoin = null;
    target.pivMyWallet = null;
    target.pivMyCoupon = null;
    target.pivMyOrder = null;
    target.pivMyOndemand = null;
    target.pivMyQuestionLibrary = null;
    target.pivMyShoppingCart = null;
    target.pivMyTask = null;
    target.pivMyStore = null;
    target.pivMyMedal = null;
    target.pivInviteCode = null;
    target.pivCustomService = null;
    target.pivInviteFriend = null;
    target.pivRank = null;
    target.pivMyCredist = null;
    target.pivFeedback = null;
    target.tvPhone = null;
  }
}
