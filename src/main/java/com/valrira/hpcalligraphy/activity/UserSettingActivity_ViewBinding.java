/*
 * Wires the user-settings screen of UserSettingActivity. Four views are only assigned: the avatar
 * image and the QQ, Weibo and WeChat text views. Sixteen others are assigned, kept in this
 * binding's own View fields, and given a dedicated click listener built with this binding and the
 * target. unbind clears all twenty target fields, then removes the sixteen listeners and drops the
 * stored views.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import app.listeners.UserSettingClickCallback;
import app.listeners.UserSettingWeiboRowClickListener;
import app.listeners.UserSettingBindWechatClickListener;
import app.listeners.UserSettingEmailClickListener;
import app.listeners.UserSettingNameClickListener;
import app.listeners.UserSettingNickClickListener;
import app.listeners.UserSettingGenderItemClickListener;
import app.listeners.UserSettingSubjectItemClickListener;
import app.listeners.UserSettingGradeItemClickListener;
import app.listeners.UserSettingSchoolClickListener;
import app.listeners.UserSettingBindQqClickListener;
import app.listeners.UserSettingQqRowClickListener;
import app.listeners.UserSettingBindWeiboClickListener;
import app.listeners.UserSettingViewClickListener;
import app.listeners.UserSettingAvatarViewClickListener;
import app.listeners.UserSettingPlaceViewClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.PersonalItemView;

public class UserSettingActivity_ViewBinding implements Unbinder {
  public UserSettingActivity target;

  /**
   * These sixteen fields hold the uncast clickable views, so unbind can remove their listeners
   * after the target's typed fields are already null.
   */
  public View viewLayoutAvatar;
  public View viewPivEmail;
  public View viewPivName;
  public View viewPivNick;
  public View viewPivSex;
  public View viewPivBirthday;
  public View viewPivSubject;
  public View viewPivGrades;
  public View viewPivPlace;
  public View viewPivSchool;
  public View viewBtnBindQq;
  public View viewLayoutQq;
  public View viewBtnBindWeibo;
  public View viewLayoutWeibo;
  public View viewBtnBindWechat;
  public View viewLayoutWechat;

  /**
   * Any missing or wrongly typed view throws here, so a half-bound target is never returned.
   */
  public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the target, stored in a
    // field, and given a listener, in that order.
    View view;
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    // The view is found without a cast first, so the same object can be cast into the target and
    // still be stored and given a listener. The description string appears only in the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_avatar, "field 'layoutAvatar' and method 'onViewClicked'");
    target.layoutAvatar = Utils.castView(view, R.id.layout_avatar, "field 'layoutAvatar'", RelativeLayout.class);
    viewLayoutAvatar = view;
    // Listener class names do not follow the order of the views. For example, pivEmail gets
    // UserSettingEmailClickListener and pivBirthday gets UserSettingClickCallback. Map views to
    // listeners from this constructor, not by name.
    view.setOnClickListener(new UserSettingAvatarViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_email, "field 'pivEmail' and method 'onViewClicked'");
    target.pivEmail = Utils.castView(view, R.id.piv_email, "field 'pivEmail'", PersonalItemView.class);
    viewPivEmail = view;
    view.setOnClickListener(new UserSettingEmailClickListener(this, target));
    // Same four steps as the avatar row, for the name item.
    view = Utils.findRequiredView(source, R.id.piv_name, "field 'pivName' and method 'onViewClicked'");
    target.pivName = Utils.castView(view, R.id.piv_name, "field 'pivName'", PersonalItemView.class);
    viewPivName = view;
    view.setOnClickListener(new UserSettingNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_nick, "field 'pivNick' and method 'onViewClicked'");
    target.pivNick = Utils.castView(view, R.id.piv_nick, "field 'pivNick'", PersonalItemView.class);
    viewPivNick = view;
    view.setOnClickListener(new UserSettingNickClickListener(this, target));
    // The sex item gets UserSettingGenderItemClickListener.
    view = Utils.findRequiredView(source, R.id.piv_sex, "field 'pivSex' and method 'onViewClicked'");
    target.pivSex = Utils.castView(view, R.id.piv_sex, "field 'pivSex'", PersonalItemView.class);
    viewPivSex = view;
    view.setOnClickListener(new UserSettingGenderItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_birthday, "field 'pivBirthday' and method 'onViewClicked'");
    target.pivBirthday = Utils.castView(view, R.id.piv_birthday, "field 'pivBirthday'", PersonalItemView.class);
    viewPivBirthday = view;
    view.setOnClickListener(new UserSettingClickCallback(this, target));
    view = Utils.findRequiredView(source, R.id.piv_subject, "field 'pivSubject' and method 'onViewClicked'");
    target.pivSubject = Utils.castView(view, R.id.piv_subject, "field 'pivSubject'", PersonalItemView.class);
    viewPivSubject = view;
    view.setOnClickListener(new UserSettingSubjectItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_grades, "field 'pivGrades' and method 'onViewClicked'");
    target.pivGrades = Utils.castView(view, R.id.piv_grades, "field 'pivGrades'", PersonalItemView.class);
    viewPivGrades = view;
    view.setOnClickListener(new UserSettingGradeItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_place, "field 'pivPlace' and method 'onViewClicked'");
    target.pivPlace = Utils.castView(view, R.id.piv_place, "field 'pivPlace'", PersonalItemView.class);
    viewPivPlace = view;
    view.setOnClickListener(new UserSettingPlaceViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_school, "field 'pivSchool' and method 'onViewClicked'");
    target.pivSchool = Utils.castView(view, R.id.piv_school, "field 'pivSchool'", PersonalItemView.class);
    viewPivSchool = view;
    view.setOnClickListener(new UserSettingSchoolClickListener(this, target));
    // tvQq, tvWeibo and tvWechat are looked up with no listener, so they never appear in the
    // listener cleanup in unbind.
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // The QQ bind button and the QQ row each get their own listener, so each registers clicks
    // independently.
    view = Utils.findRequiredView(source, R.id.btn_bind_qq, "field 'btnBindQq' and method 'onViewClicked'");
    target.btnBindQq = Utils.castView(view, R.id.btn_bind_qq, "field 'btnBindQq'", Button.class);
    viewBtnBindQq = view;
    view.setOnClickListener(new UserSettingBindQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_qq, "field 'layoutQq' and method 'onViewClicked'");
    target.layoutQq = Utils.castView(view, R.id.layout_qq, "field 'layoutQq'", RelativeLayout.class);
    viewLayoutQq = view;
    view.setOnClickListener(new UserSettingQqRowClickListener(this, target));
    // The Weibo pair follows the same pattern as QQ: a plain text view, a button with its own
    // listener, and a row with another.
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_weibo, "field 'btnBindWeibo' and method 'onViewClicked'");
    target.btnBindWeibo = Utils.castView(view, R.id.btn_bind_weibo, "field 'btnBindWeibo'", Button.class);
    viewBtnBindWeibo = view;
    view.setOnClickListener(new UserSettingBindWeiboClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_weibo, "field 'layoutWeibo' and method 'onViewClicked'");
    target.layoutWeibo = Utils.castView(view, R.id.layout_weibo, "field 'layoutWeibo'", RelativeLayout.class);
    viewLayoutWeibo = view;
    view.setOnClickListener(new UserSettingWeiboRowClickListener(this, target));
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_wechat, "field 'btnBindWechat' and method 'onViewClicked'");
    target.btnBindWechat = Utils.castView(view, R.id.btn_bind_wechat, "field 'btnBindWechat'", Button.class);
    viewBtnBindWechat = view;
    view.setOnClickListener(new UserSettingBindWechatClickListener(this, target));
    // The WeChat row gets UserSettingViewClickListener.
    view = Utils.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat' and method 'onViewClicked'");
    target.layoutWechat = Utils.castView(view, R.id.layout_wechat, "field 'layoutWechat'", RelativeLayout.class);
    viewLayoutWechat = view;
    view.setOnClickListener(new UserSettingViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserSettingActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The typed target fields are cleared first; the stored View fields below still reach the same
    // views for listener removal.
    target.imageAvatar = null;
    target.layoutAvatar = null;
    target.pivEmail = null;
    target.pivName = null;
    target.pivNick = null;
    target.pivSex = null;
    target.pivBirthday = null;
    target.pivSubject = null;
    target.pivGrades = null;
    target.pivPlace = null;
    target.pivSchool = null;
    target.tvQq = null;
    target.btnBindQq = null;
    target.layoutQq = null;
    target.tvWeibo = null;
    target.btnBindWeibo = null;
    target.layoutWeibo = null;
    target.tvWechat = null;
    target.btnBindWechat = null;
    target.layoutWechat = null;

    // Each stored view has its listener set to null and is then dropped. The order matches the
    // constructor, with one pair for each of the sixteen clickable views.
    viewLayoutAvatar.setOnClickListener(null);
    viewLayoutAvatar = null;
    viewPivEmail.setOnClickListener(null);
    viewPivEmail = null;
    viewPivName.setOnClickListener(null);
    viewPivName = null;
    viewPivNick.setOnClickListener(null);
    viewPivNick = null;
    viewPivSex.setOnClickListener(null);
    viewPivSex = null;
    viewPivBirthday.setOnClickListener(null);
    viewPivBirthday = null;
    viewPivSubject.setOnClickListener(null);
    viewPivSubject = null;
    viewPivGrades.setOnClickListener(null);
    viewPivGrades = null;
    viewPivPlace.setOnClickListener(null);
    viewPivPlace = null;
    viewPivSchool.setOnClickListener(null);
    viewPivSchool = null;
    viewBtnBindQq.setOnClickListener(null);
    viewBtnBindQq = null;
    viewLayoutQq.setOnClickListener(null);
    viewLayoutQq = null;
    viewBtnBindWeibo.setOnClickListener(null);
    viewBtnBindWeibo = null;
    viewLayoutWeibo.setOnClickListener(null);
    viewLayoutWeibo = null;
    viewBtnBindWechat.setOnClickListener(null);
    viewBtnBindWechat = null;
    viewLayoutWechat.setOnClickListener(null);
    viewLayoutWechat = null;
  }
}
