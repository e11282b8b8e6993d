/*
 * Runs the wallet home screen on top of BaseActivity: getLayoutId supplies the layout, and
 * WalletActivity_ViewBinding assigns the view fields. initListeners gives each clickable view its
 * own listener holding this activity. initData requests account recharge info and passes it to
 * WalletBalanceCallback. createAddCouponDialog opens a full-screen prompt, keeps it in the dialog
 * field and exposes it through getDialog.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.WalletBackClickListener;
import app.listeners.WalletAddCouponClickListener;
import app.listeners.WalletRechargeHistoryClickListener;
import app.listeners.WalletRechargeClickListener;
import app.listeners.RechargeClickListener;
import app.listeners.CouponAddClickListener;
import app.listeners.WalletDismissListener;
import app.listeners.WalletBalanceCallback;

import android.app.AlertDialog;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;

/**
 * 我的钱包主页面
 */

public class WalletActivity extends BaseActivity {
    public TextView iconBack;
    public TextView tvTitle;
    public TextView tvRight;
    public TextView tvBalanceValue;
    public LinearLayout layoutTopbar;
    public TextView tvOnlineRecharge;
    public TextView tvCardRecharge;
    public TextView tvAddCoupon;
    public TextView tvBlank;
    public IconTextView iconHelp;
    public LinearLayout ll;

    /**
     * Stays null until createAddCouponDialog first runs, and each later call replaces it with a
     * new dialog.
     */
    public AlertDialog dialog;

    public static void accessCreateAddCouponDialog(WalletActivity activity) {
        activity.createAddCouponDialog();
    }

    public static AlertDialog getDialog(WalletActivity activity) {
        return activity.dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initListeners() {
        iconBack.setOnClickListener(new WalletBackClickListener(this));
        ll.setOnClickListener(new WalletAddCouponClickListener(this));
        tvRight.setOnClickListener(new WalletRechargeHistoryClickListener(this));
        tvOnlineRecharge.setOnClickListener(new WalletRechargeClickListener(this));
        tvCardRecharge.setOnClickListener(new RechargeClickListener(this));
        tvAddCoupon.setOnClickListener(new CouponAddClickListener(this));
    }

    @Override
    public void initData() {
        //获取个人账号信息
        apiService.getRechargeInfo().enqueue(new WalletBalanceCallback(this));
    }

    @Override
    public void initViews() {
        // typeface, like apiService and context, is inherited from BaseActivity.
        iconBack.setTypeface(typeface);
        tvRight.setText("充值记录");
        tvTitle.setText("我的钱包");
    }


    public final void createAddCouponDialog() {
        dialog = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create();
        Window window = dialog.getWindow();
        // The content is set after show() because AlertDialog builds its own layout when first
        // shown, which would replace content set earlier.
        dialog.show();
        window.setContentView(R.layout.dialog_wallet_addcoupon);
        Button btnDismiss = (Button) window.findViewById(R.id.btn_addcoupon_promp);
        // WalletDismissListener receives this activity and can reach the dialog through getDialog.
        btnDismiss.setOnClickListener(new WalletDismissListener(this));
    }

    public static void showAddCouponDialog(WalletActivity a) {
        // Same call as accessCreateAddCouponDialog.
        a.createAddCouponDialog();
    }
}
