/*
 * Shows the user's profile page, with click listeners on the avatar and on the wallet, order,
 * course, customer-service and setting rows. initData starts two asynchronous requests, for
 * personal info and contact data, whose callbacks receive this fragment, and onLoginStateChanged
 * repeats the profile request after a login. userAccount is both the text shown in the account
 * dialog and the number callPhone dials. Call-permission results go to CallPermissionHelper, and
 * refusals are shown as a toast or a settings dialog.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.UserInfoCallback;
import app.listener.AppSettingsDialogCallback;
import app.listener.CustomContractCallback;
import app.listener.MajiaRevisionClickListener;
import app.listener.UserSettingClickListener;
import app.listener.OpenSettingClickListener;
import app.listener.MajiaMineCustomerServiceClickListener;
import app.listener.OpenOrderClickListener;
import app.listener.OpenWalletClickListener;
import app.listener.MineShortcutClickListener;
import app.listener.AccountDialogCancelListener;
import app.listener.CallPermissionHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.PersonalItemView;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;

import app.util.StatusBarUtils;

public class MajiaMineFragment extends BaseFragment implements LoginStateObserver {
    public ImageView ivAvatar;
    public TextView tvUserName;
    public TextView tvUserAccount;
    public PersonalItemView pivWallet;
    public PersonalItemView pivOrder;
    public PersonalItemView pivCourse;
    public PersonalItemView pivCustom;
    public PersonalItemView pivSetting;

    /**
     * These start empty, so callPhone and the account dialog work with an empty string before the
     * request answers.
     */
    public String userName = "";
    public String userAccount = "";
    public AlertDialog accountDialog;


    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container) {
        // This page's status bar style is applied on creation, and onHiddenChanged reapplies it
        // because MajiaIndexFragment sets a white status bar when it is shown.
        StatusBarUtils.applyStatusBarStyle(getActivity());
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        return view;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {
        pivCourse.setOnClickListener(new MajiaRevisionClickListener(this));
        ivAvatar.setOnClickListener(new UserSettingClickListener(this));
        pivSetting.setOnClickListener(new OpenSettingClickListener(this));
        pivCustom.setOnClickListener(new MajiaMineCustomerServiceClickListener(this));
        pivOrder.setOnClickListener(new OpenOrderClickListener(this));
        pivWallet.setOnClickListener(new OpenWalletClickListener(this));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            StatusBarUtils.applyStatusBarStyle(getActivity());
        }
    }

    @Override
    public void initData() {
        // The profile and contact requests run independently, and their callbacks may arrive in
        // either order.
        loadPersonalInfo();
        loadContactData();
    }


    public void callPhone() {
        // Dashes are stripped from userAccount in place before dialling, so "12-34" is stored and
        // dialled as 1234; ACTION_CALL needs the CALL_PHONE permission.
        if (userAccount.contains("-")) {
            userAccount = userAccount.replaceAll("-", "");
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + userAccount));
        startActivity(intent);
    }

    public final void loadContactData() {
        apiService.getContactData().enqueue(new CustomContractCallback(this));
    }

    public final void loadPersonalInfo() {
        apiService.getPersonal().enqueue(new UserInfoCallback(this));
    }

    public void showCallPermissionDialog() {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("拨号权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        // It is the same refusal dialog as on the index page, but here the button's callback is
        // AppSettingsDialogCallback built with this fragment.
        builder.setPositiveButton("去开启", new AppSettingsDialogCallback(this));
        builder.create();
        builder.show();
    }

    public void onCallPermissionDenied() {
        Toast.makeText(context, "拨打电话权限被拒绝了~", Toast.LENGTH_SHORT).show();
    }

    // 首次创建对话框，之后复用
    public final void showAccountDialog() {
        // On later calls only the account text is refreshed, because userAccount may have changed
        // after the dialog was built; the button listeners from the first build are kept.
        if (accountDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_phone_dialog_layout, null, false);
            TextView tvPersonalAccount = view.findViewById(R.id.tv_personal_account);
            TextView tvPersonalCancel = view.findViewById(R.id.tv_personal_cancel);
            TextView tvPersonalDial = view.findViewById(R.id.tv_personal_dial);
            tvPersonalAccount.setText(userAccount);
            tvPersonalDial.setOnClickListener(new MineShortcutClickListener(this));
            tvPersonalCancel.setOnClickListener(new AccountDialogCancelListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(view, true);
            builder.setWidthRatio(0.86f);
            builder.setCancelable(false);
            builder.create();
            // show() returns the dialog, which is cached so the next call takes the reuse branch.
            accountDialog = builder.show();
        }else {
            ((TextView) accountDialog.findViewById(R.id.tv_personal_account)).setText(userAccount);
            accountDialog.show();
        }
    }

    /**
     * This static entry point forwards to showAccountDialog on the given fragment.
     */
    public static void showAccountDialogFor(MajiaMineFragment fragment) {
        fragment.showAccountDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requestCode and grantResults are forwarded to CallPermissionHelper.
        CallPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    public static String getUserName(MajiaMineFragment fragment) {
        return fragment.userName;
    }

    public static AlertDialog getAccountDialog(MajiaMineFragment fragment) {
        return fragment.accountDialog;
    }

    /**
     * Each setter stores its argument and returns it; setting userAccount or userName does not
     * update tvUserAccount or tvUserName.
     */
    public static String setUserAccount(MajiaMineFragment fragment, String userAccount) {
        fragment.userAccount = userAccount;
        return userAccount;
    }

    public static String setUserName(MajiaMineFragment fragment, String userName) {
        fragment.userName = userName;
        return userName;
    }

    @Override
    public void onLoginStateChanged(boolean login) {
        // Only a login triggers a reload; a logout leaves the loaded profile data unchanged here.
        if (login) {
            loadPersonalInfo();
        }
    }
}
