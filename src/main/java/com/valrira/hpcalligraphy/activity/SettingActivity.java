/*
 * Runs the settings screen on top of the BaseActivity hooks. The header shows the user's profile
 * when logged in, taken from the "UserData" intent extra or loaded through apiService, and a login
 * prompt otherwise. The network, push and night-mode switches start from stored SpUtils flags, and
 * their listeners call back into updatePushAlias and updateNightMode through the static helpers.
 * onViewClicked sends taps to other screens, the cache dialog, an update check or logout. The
 * screen calls initData again on restart and after a successful login, so the header follows the
 * current login state.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.SettingCardNetSwitchListener;
import app.listeners.PushSwitchListener;
import app.listeners.NightModeSwitchListener;
import app.listeners.PersonalInfoCallback;
import app.listeners.VersionCheckCallback;
import app.listeners.ClearCacheDialogListener;
import app.listeners.SettingPushCallback;
import app.listeners.PushRegisterCallback;
import app.listeners.SettingPushAliasDeleteCallback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.PersonalItemView;
import com.valrira.hpcalligraphy.view.SwitchButton;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.PersonalBean;
import com.obvimex.libhttp.token.TokenStore;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;
import com.umeng.message.PushAgent;

import app.util.DeviceInfoUtil;

import helper.UpdateHelper;
import prefs.SpUtils;

import app.image.ScreenUtil;

public class SettingActivity extends BaseActivity implements LoginStateObserver {

    public TopBar tb;
    public ImageView ivAvatar;
    public TextView tvNick;
    public TextView tvUnlogin;
    public TextView tvPhonenum;
    public IconTextView iconUserSet;
    public RelativeLayout rlUser;
    public SwitchButton sbNetSet;
    public RelativeLayout rlNet;
    public SwitchButton sbPush;
    public RelativeLayout rlPush;
    public SwitchButton sbNightStyle;
    public RelativeLayout rlNightStyle;
    public PersonalItemView pivDirStore;
    public PersonalItemView pivClearCache;
    public PersonalItemView pivCheckUpdata;
    public PersonalItemView pivEvaluate;
    public PersonalItemView pivAbout;
    public PersonalItemView pivAccountSafe;
    public CardView cvLogout;
    public ScrollView sv;

    /**
     * Null until it comes from the intent extra or from PersonalInfoCallback through setPersonal;
     * bindPersonalInfo and the account-safety tap read it.
     */
    public PersonalBean personal;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initListeners() {
        sbNetSet.setOnCheckedChangeListener(new SettingCardNetSwitchListener(this));
        sbPush.setOnCheckedChangeListener(new PushSwitchListener(this));
        sbNightStyle.setOnCheckedChangeListener(new NightModeSwitchListener(this));
    }

    @Override
    public void initData() {
        // When logged in, the profile from the launching intent is used if present, which saves a
        // request; otherwise it is fetched from the server. Both branches end up setting the
        // version text, directly here when logged out and through bindPersonalInfo when logged in.
        if (APP.isLoggedIn()) {
            tvNick.setVisibility(View.VISIBLE);
            tvPhonenum.setVisibility(View.VISIBLE);
            tvUnlogin.setVisibility(View.INVISIBLE);
            cvLogout.setVisibility(View.VISIBLE);
            personal = (PersonalBean) getIntent().getSerializableExtra("UserData");
            if (personal != null) {
                bindPersonalInfo();
            } else {
                loadPersonalInfo();
            }
        } else {
            tvNick.setVisibility(View.INVISIBLE);
            tvPhonenum.setVisibility(View.INVISIBLE);
            tvUnlogin.setVisibility(View.VISIBLE);
            cvLogout.setVisibility(View.INVISIBLE);
            pivCheckUpdata.setTvDescribe("V" + DeviceInfoUtil.getVersionName(this));
        }
    }

    public final void loadPersonalInfo() {
        // Asynchronous; PersonalInfoCallback receives the result and can store it and rebind the
        // header through the static helpers below.
        apiService.getPersonal().enqueue(new PersonalInfoCallback(this));
    }

    @Override
    public void initViews() {
        // Switch states come from separate stored flags, so this screen only shows them; the
        // switch listeners change them.
        boolean cardNetSwitch = SpUtils.getBoolean(context, "CARD_NET_SWITCH");
        sbNetSet.setChecked(cardNetSwitch);
        boolean pushSwitch = SpUtils.getBoolean(context, "PUSH_SWITCH");
        sbPush.setChecked(pushSwitch);
        boolean nightSwitch = SpUtils.getBoolean(context, "NIGHT_SWITCH");
        sbNightStyle.setChecked(nightSwitch);
        // The cache size is shown as text; if computing it throws, the error is only printed and
        // the description keeps its previous text.
        try {
            pivClearCache.setTvDescribe("" + UpdateHelper.getCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a tap to the matching action by view id; ids not listed here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unlogin:
                // Logged-out users are sent to login instead; logged-in users go to the user
                // settings screen.
                if (!redirectIfNotLogin()) {
                    startActivity(new Intent(context, UserSettingActivity.class));
                }
                break;
            case R.id.piv_account_safe:
                if (!redirectIfNotLogin()) {
                    // If the profile isn't loaded yet, this tap only starts loading it and opens
                    // nothing, so the user has to tap again after it arrives.
                    if (personal == null) {
                        loadPersonalInfo();
                        break;
                    }
                    Intent intent = new Intent(context, AccountSafeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNum", personal.getPhone());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.piv_dir_store:
                startActivity(new Intent(context, SetDownloadPath.class));
                break;
            case R.id.piv_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.piv_check_updata:
                checkUpdate();
                break;
            case R.id.piv_evaluate:
                try {
                    // Opens this app's page in an app store. If no app can handle the market URI,
                    // startActivity throws, and the catch shows a "no app market found" toast.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "未检测到应用市场", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.piv_about:
                startActivity(new Intent(context, AboutCJKTActivity.class));
                break;
            case R.id.cv_logout:
                logout();
                break;
        }
    }

    /**
     * Returns true when the user was sent to login, so callers can skip their own action.
     */
    public final boolean redirectIfNotLogin() {
        if (!APP.isLoggedIn()) {
            startActivity(new Intent(context, FastLoginActivity.class));
            return true;
        }
        return false;
    }

    /**
     * 执行退出登录操作
     */
    public final void logout() {
        // Clears the stored refresh token, removes the push alias for the current user and sets
        // result 1 for the calling screen. It then opens login and finishes this screen, so going
        // back does not return to settings.
        TokenStore.getTokenStore().setRefreshTokenData(null);
        updatePushAlias(false);
        setResult(1);
        startActivity(new Intent(context, FastLoginActivity.class));
        finish();
    }

    /**
     * Only asks for confirmation; the clearing is done by ClearCacheDialogListener when the
     * positive button is pressed.
     */
    public final void showClearCacheDialog() {
        MyDailogBuilder builder = new MyDailogBuilder(context, R.style.default_dialog_theme);
        builder.setTitle("清除缓存");
        builder.setMessage("确认清除所有缓存？");
        builder.addCancelButton();
        builder.setPositiveButton("确定", new ClearCacheDialogListener(this));
        builder.create();
        builder.show();
    }

    public final void checkUpdate() {
        // Asks the server for the latest "android" version; VersionCheckCallback handles the reply
        // asynchronously.
        apiService.getVersion("android").enqueue(new VersionCheckCallback(this));
    }

    /**
     * Needs personal to be non-null: it reads the avatar, nickname and phone from it, then shows
     * the installed version name with a "V" prefix.
     */
    public final void bindPersonalInfo() {
        imageLoader.loadImage(personal.getAvatar(), ivAvatar);
        tvNick.setText(personal.getNick());
        tvPhonenum.setText("手机：" + personal.getPhone());
        String currentVersion = DeviceInfoUtil.getVersionName(this);
        pivCheckUpdata.setTvDescribe("V" + currentVersion);
    }

    /**
     * 根据夜间模式开关状态修改屏幕亮度
     *
     * @param isChecked 是否为开启夜间模式
     */
    public final void updateNightMode(boolean isChecked) {
        // Passes 0.2 to ScreenUtil when night mode is on and -1.0 when it is off.
        if (isChecked) {
            ScreenUtil.changeAppBrightness(context, 0.2f);
        } else {
            ScreenUtil.changeAppBrightness(context, -1.0f);
        }
    }

    public final void updatePushAlias(boolean isChecked) {
        // The alias is the stored "USER_ID" under type "cjkt_id". Turning push on registers the
        // device and adds that alias; turning it off only deletes the alias.
        String userId = SpUtils.getString(context, "USER_ID");
        PushAgent mPushAgent = PushAgent.getInstance(context);
        if (isChecked) {
            //开启消息推送
            mPushAgent.register(new SettingPushCallback(this));
            //添加推送别名
            mPushAgent.addAlias(userId, "cjkt_id",
                    new PushRegisterCallback(this));
        } else {
            //删除推送别名
            mPushAgent.deleteAlias(userId, "cjkt_id",
                    new SettingPushAliasDeleteCallback(this));
        }
    }

    @Override
    public void onRestart() {
        // Rebuilds the header each time the screen returns to the foreground, for example after
        // the login screen it opened closes.
        super.onRestart();
        initData();
    }

    @Override
    public void onLoginStateChanged(boolean isSuccess) {
        // Only a successful login refreshes the screen; a failed one leaves it as it is.
        if (isSuccess) {
            initData();
        }
    }

    /**
     * Accessors for the callback and listener classes: they read or replace the profile and
     * trigger push, night-mode and header updates.
     */
    public static PersonalBean getPersonal(SettingActivity a) {
        return a.personal;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static PersonalBean setPersonal(SettingActivity a, PersonalBean value) {
        a.personal = value;
        return value;
    }

    public static void setPushSwitch(SettingActivity a, boolean isChecked) {
        a.updatePushAlias(isChecked);
    }

    public static void applyNightMode(SettingActivity a, boolean isChecked) {
        a.updateNightMode(isChecked);
    }

    public static void refreshPersonalInfo(SettingActivity a) {
        a.bindPersonalInfo();
    }
}
