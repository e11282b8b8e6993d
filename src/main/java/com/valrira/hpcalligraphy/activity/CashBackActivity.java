/*
 * Drives the cash-back screen. It loads the user's cash-back summary, runs a 60-second resend
 * countdown on the captcha button, and opens customer-service and invite dialogs. initViews
 * creates the countdown handler and reads where the screen was opened from, and initData fetches
 * the summary. The result is applied by CashBackInfoCallback. Listener classes do the rest of the
 * work and reach this instance's state through the static accessors at the bottom. onDestroy drops
 * pending countdown messages, and a return with request code 5010 reloads the summary.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CashBackCaptchaListener;
import app.listeners.CashBackDetailListClickListener;
import app.listeners.CashBackCheckInviteClickListener;
import app.listeners.CashBackClickListener;
import app.listeners.CashBackCloseListener;
import app.listeners.CashBackCustomServiceClickListener;
import app.listeners.CashBackDismissListener;
import app.listeners.CashBackApplyWithdrawClickListener;
import app.listeners.CashBackInfoCallback;
import app.listeners.CashBackInviteAgainClickListener;
import app.listeners.CashBackInviteClickListener;
import app.listeners.CashBackQqListener;
import app.listeners.CashBackSubmitListener;
import app.listeners.CopyNumberClickListener;
import app.listeners.DismissClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import java.lang.ref.WeakReference;

import app.util.StatusBarUtils;

public class CashBackActivity extends ShareActivity {

    public LinearLayout llCheckInvite;
    public EditText etPhone;
    public EditText etVerificationCode;
    public TextView tvSendCaptcha;
    public TextView tvGetQualification;
    public LinearLayout llInfoContainer;
    public FrameLayout flDot;
    public TextView tvTotalCash;
    public TextView tvInviteNum;
    public TextView tvGoGetCash;
    public TextView tvAlreadyGetCash;
    public TextView tvInviteAgain;
    public FrameLayout flGetQualification;
    public LinearLayout llNotGetQualification;
    public TextView tvCheckCashDetail;
    public TextView tvCashBalance;
    public TextView tvCashBackDetail;
    public ImageView ivBack;
    public ImageView ivCustomService;

    /**
     * Created in initViews. It must exist before any listener posts countdown messages.
     */
    public CountdownHandler mHandler;
    /**
     * Starts at 61 so that the first tick shows 60. handleMessage resets it to 61 when the
     * countdown ends.
     */
    public int countdown = 61;
    /**
     * Set and read by listener classes through setPhone and getPhone.
     */
    public String phone;
    public String code;
    public AlertDialog wechatDialog;
    public String token;
    public String jumpFrom;
    /**
     * Wraps this activity for the handler's constructor.
     */
    public WeakReference<CashBackActivity> activityRef;
    public AlertDialog qrDialog;
    public String balance;
    public String alipayAccount;

    /**
     * Runs the captcha resend countdown on the main thread. Message 1 must be posted once by the
     * caller that starts the countdown. After that, each tick schedules the next one a second
     * later.
     */
    public static class CountdownHandler extends Handler {

        public final CashBackActivity activity;

        public CountdownHandler(WeakReference<CashBackActivity> ref) {
            // The weak reference is read once here, so from then on the handler holds the activity
            // directly.
            activity = ref.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // Worked example: the first tick takes countdown from 61 to 60 and shows
                        // "60s后重发". Each tick about a second apart lowers it by one. The tick that
                        // reaches 0 falls into the else branch, which restores the button text,
                        // makes the button clickable again and resets countdown to 61 for the next
                        // send.
                        activity.countdown--;
                        activity.tvSendCaptcha.setText(activity.countdown + "s后重发");
                        if (activity.countdown > 0) {
                            sendEmptyMessageDelayed(1, 1000);
                        } else {
                            activity.tvSendCaptcha.setText("发送验证码");
                            activity.tvSendCaptcha.setClickable(true);
                            activity.countdown = 61;
                        }
                        break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar to white as a side effect each time the layout id is requested.
        StatusBarUtils.setColor(this, ContextCompat.getColor(context, R.color.white));
        return R.layout.activity_cash_back;
    }

    @Override
    public void initData() {
        loadCashBackInfo();
    }

    @Override
    public void initListeners() {
        tvCashBackDetail.setOnClickListener(new CashBackClickListener(this));
        ivBack.setOnClickListener(new CashBackCloseListener(this));
        ivCustomService.setOnClickListener(new CashBackCustomServiceClickListener(this));
        llCheckInvite.setOnClickListener(new CashBackCheckInviteClickListener(this));
        tvSendCaptcha.setOnClickListener(new CashBackCaptchaListener(this));
        tvGetQualification.setOnClickListener(new CashBackSubmitListener(this));
        tvCheckCashDetail.setOnClickListener(new CashBackDetailListClickListener(this));
        tvGoGetCash.setOnClickListener(new CashBackApplyWithdrawClickListener(this));
        tvInviteAgain.setOnClickListener(new CashBackInviteAgainClickListener(this));
    }

    @Override
    public void initViews() {
        // The handler is built here, not at field declaration, because it needs a reference to
        // this instance.
        activityRef = new WeakReference<>(this);
        mHandler = new CountdownHandler(activityRef);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The default applies only when extras exist but lack "jumpFrom". An intent with
                // no extras leaves jumpFrom null.
                jumpFrom = bundle.getString("jumpFrom", MineFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Shows the loading spinner only if a loading dialog exists, is not already showing, and the
     * activity is not finishing. The request is sent either way. CashBackInfoCallback handles the
     * response and fills the views.
     */
    public final void loadCashBackInfo() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing() && !isFinishing()) showLoading("加载中...");
        }
        apiService.getCashBackInfo().enqueue(new CashBackInfoCallback(this));
    }

    /**
     * The dialog is built once, with its underline styling and close, copy and QQ listeners, and
     * the same instance is shown again on later calls. setCancelable(false) means it can only be
     * closed through the close icon's listener.
     */
    public final void showWechatDialog() {
        if (wechatDialog == null) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.service_dialog_layout, null, false);
            ImageView ivClose = layoutView.findViewById(R.id.iv_close);
            TextView tvPhone = layoutView.findViewById(R.id.tv_phone);
            tvPhone.setText("微信号：13800000000");
            TextView tvPhoneCopy = layoutView.findViewById(R.id.tv_copy_number);
            tvPhoneCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tvQq = layoutView.findViewById(R.id.tv_qq);
            tvQq.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ivClose.setOnClickListener(new CashBackDismissListener(this));
            tvPhoneCopy.setOnClickListener(new CopyNumberClickListener(this));
            tvQq.setOnClickListener(new CashBackQqListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(layoutView, true);
            builder.setWidthRatio(0.86f);
            builder.setCancelable(false);
            builder.create();
            wechatDialog = builder.show();
        } else {
            wechatDialog.show();
        }
    }

    /**
     * Lazily built like the WeChat dialog. Its close icon dismisses it, and its invite text starts
     * the invite action.
     */
    public final void showQrDialog() {
        if (qrDialog == null) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.notice_dialog_layout, null, false);
            ImageView ivClose = layoutView.findViewById(R.id.iv_close);
            TextView tvInviteFriend = layoutView.findViewById(R.id.tv_invite_friend);
            ivClose.setOnClickListener(new DismissClickListener(this));
            tvInviteFriend.setOnClickListener(new CashBackInviteClickListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(layoutView, true);
            builder.setWidthRatio(0.8f);
            builder.setCancelable(false);
            builder.create();
            qrDialog = builder.show();
        } else {
            qrDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Removes any pending countdown tick, so no message reaches this activity's views after it
        // is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5010 marks a return from a screen launched by a listener, and the summary
        // is refetched to show any change. Other results are ignored.
        if (requestCode == 5010) {
            loadCashBackInfo();
        }
    }

    /**
     * Static accessors and triggers used by the listener and callback classes to read or update
     * this instance's fields and to call its final methods.
     */
    public static CountdownHandler getHandler(CashBackActivity activity) {
        return activity.mHandler;
    }

    public static String getJumpFrom(CashBackActivity activity) {
        return activity.jumpFrom;
    }

    public static String getPhone(CashBackActivity activity) {
        return activity.phone;
    }

    public static void setPhone(CashBackActivity activity, String phone) {
        activity.phone = phone;
    }

    public static String getBalance(CashBackActivity activity) {
        return activity.balance;
    }

    public static void setBalance(CashBackActivity activity, String balance) {
        activity.balance = balance;
    }

    public static String getAlipayAccount(CashBackActivity activity) {
        return activity.alipayAccount;
    }

    public static void setAlipayAccount(CashBackActivity activity, String alipayAccount) {
        activity.alipayAccount = alipayAccount;
    }

    public static AlertDialog getWechatDialog(CashBackActivity activity) {
        return activity.wechatDialog;
    }

    public static AlertDialog getQrDialog(CashBackActivity activity) {
        return activity.qrDialog;
    }

    public static void openWechatDialog(CashBackActivity activity) {
        activity.showWechatDialog();
    }

    public static void triggerShowQrDialog(CashBackActivity activity) {
        activity.showQrDialog();
    }

    public static void triggerLoadCashBackInfo(CashBackActivity activity) {
        activity.loadCashBackInfo();
    }
}
