/*
 * Connects a settings screen's views to fields of a SettingActivity, puts click listeners on eight
 * of them, and undoes both on unbind. The constructor looks up each view by id inside source and
 * stores it on the target. For each clickable view it also keeps the untyped View here, so unbind
 * can later remove that view's listener. Each listener is built with both this binding and the
 * target. unbind may run only once after the constructor; a second call throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import app.listeners.SettingBackClickListener;
import app.listeners.SettingBindClickListener;
import app.listeners.SettingClickListener;
import app.listeners.SettingAccountSafeClickListener;
import app.listeners.SettingAboutClickListener;
import app.listeners.SettingCheckUpdateClickListener;
import app.listeners.SettingLogoutClickListener;
import app.listeners.SettingViewClickListener;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.PersonalItemView;
import com.valrira.hpcalligraphy.view.SwitchButton;
import com.valrira.hpcalligraphy.view.TopBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public SettingActivity target;

  /**
   * The eight View fields keep the clickable views apart from the typed target fields, so unbind
   * can still detach their listeners after it has cleared the target's copies.
   */
  public View rlUserView;

  public View pivAccountSafeView;

  public View pivAboutView;

  public View pivDirStoreView;

  public View pivClearCacheView;

  public View pivEvaluateView;

  public View pivCheckUpdataView;

  public View cvLogoutView;

  /**
   * Each Utils lookup throws an IllegalStateException naming the quoted field if the id is missing
   * from source. The typed lookups also throw if the view has a different class. A layout that
   * lacks any of these ids therefore fails here, not later with a null field.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // view is reused for every clickable item: findRequiredView fetches it untyped, castView
    // narrows it for the target field, and the same untyped reference is then saved and given its
    // listener.
    View view;
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TopBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.tvUnlogin = Utils.findRequiredViewAsType(source, R.id.tv_unlogin, "field 'tvUnlogin'", TextView.class);
    target.iconUserSet = Utils.findRequiredViewAsType(source, R.id.icon_user_set, "field 'iconUserSet'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    rlUserView = view;
    // Each clickable view gets its own listener instance holding this binding and the target, so
    // the listeners share no state with one another.
    view.setOnClickListener(new SettingClickListener(this, target));
    target.sbNetSet = Utils.findRequiredViewAsType(source, R.id.sb_net_set, "field 'sbNetSet'", SwitchButton.class);
    target.sbPush = Utils.findRequiredViewAsType(source, R.id.sb_push, "field 'sbPush'", SwitchButton.class);
    target.rlNet = Utils.findRequiredViewAsType(source, R.id.rl_net, "field 'rlNet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.piv_account_safe, "field 'pivAccountSafe' and method 'onViewClicked'");
    target.pivAccountSafe = Utils.castView(view, R.id.piv_account_safe, "field 'pivAccountSafe'", PersonalItemView.class);
    pivAccountSafeView = view;
    view.setOnClickListener(new SettingAccountSafeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_about, "field 'pivAbout' and method 'onViewClicked'");
    target.pivAbout = Utils.castView(view, R.id.piv_about, "field 'pivAbout'", PersonalItemView.class);
    pivAboutView = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_dir_store, "field 'pivDirStore' and method 'onViewClicked'");
    target.pivDirStore = Utils.castView(view, R.id.piv_dir_store, "field 'pivDirStore'", PersonalItemView.class);
    pivDirStoreView = view;
    view.setOnClickListener(new SettingBindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_clear_cache, "field 'pivClearCache' and method 'onViewClicked'");
    target.pivClearCache = Utils.castView(view, R.id.piv_clear_cache, "field 'pivClearCache'", PersonalItemView.class);
    pivClearCacheView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_evaluate, "field 'pivEvaluate' and method 'onViewClicked'");
    target.pivEvaluate = Utils.castView(view, R.id.piv_evaluate, "field 'pivEvaluate'", PersonalItemView.class);
    pivEvaluateView = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.piv_check_updata, "field 'pivCheckUpdata' and method 'onViewClicked'");
    target.pivCheckUpdata = Utils.castView(view, R.id.piv_check_updata, "field 'pivCheckUpdata'", PersonalItemView.class);
    pivCheckUpdataView = view;
    view.setOnClickListener(new SettingCheckUpdateClickListener(this, target));
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cv_logout, "field 'cvLogout' and method 'onViewClicked'");
    target.cvLogout = Utils.castView(view, R.id.cv_logout, "field 'cvLogout'", CardView.class);
    cvLogoutView = view;
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
    target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
    target.sbNightStyle = Utils.findRequiredViewAsType(source, R.id.sb_night_style, "field 'sbNightStyle'", SwitchButton.class);
    target.rlNightStyle = Utils.findRequiredViewAsType(source, R.id.rl_night_style, "field 'rlNightStyle'", RelativeLayout.class);
  }

  /**
   * Clears the target reference first, then nulls every view field of the activity, then removes
   * each stored listener and drops the stored view. After this the activity holds no bound views
   * and the views hold no listeners pointing back at it.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, and the method throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb = null;
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvPhonenum = null;
    target.tvUnlogin = null;
    target.iconUserSet = null;
    target.rlUser = null;
    target.sbNetSet = null;
    target.sbPush = null;
    target.rlNet = null;
    target.pivAccountSafe = null;
    target.pivAbout = null;
    target.pivDirStore = null;
    target.pivClearCache = null;
    target.pivEvaluate = null;
    target.pivCheckUpdata = null;
    target.sv = null;
    target.cvLogout = null;
    target.rlPush = null;
    target.sbNightStyle = null;
    target.rlNightStyle = null;

    // The stored views are still needed here even though the target's copies were cleared above,
    // which is why they are kept separately.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    pivAccountSafeView.setOnClickListener(null);
    pivAccountSafeView = null;
    pivAboutView.setOnClickListener(null);
    pivAboutView = null;
    pivDirStoreView.setOnClickListener(null);
    pivDirStoreView = null;
    pivClearCacheView.setOnClickListener(null);
    pivClearCacheView = null;
    pivEvaluateView.setOnClickListener(null);
    pivEvaluateView = null;
    pivCheckUpdataView.setOnClickListener(null);
    pivCheckUpdataView = null;
    cvLogoutView.setOnClickListener(null);
    cvLogoutView = null;
  }
}
