/*
 * Runs a withdrawal screen that shows a balance and payout account, takes an amount and a
 * verification code, and submits them. initViews reads the account, balance and phone number from
 * the launch extras and shows the account row when an account is present. CountdownHandler drives
 * the resend label one second at a time. onActivityResult takes a new account back from request
 * 5010 and closes the screen on 5011. submitCashBack sends the request, whose reply goes to
 * RequestCashBackCallback, and the contact dialog is built once and reshown on later calls.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.RequestCashBackClickListener;
import app.listeners.RequestCashBackInviteClickListener;
import app.listeners.RequestCashBackRetryClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.RequestCashBackCopyListener;
import app.listeners.QqContactClickListener;
import app.listeners.RequestCashBackCallback;
import app.listeners.RequestCashBackFinishClickListener;
import app.listeners.CashBackRequestClickListener;
import app.listeners.RequestCashBackAddAccountListener;
import app.listeners.RequestCashBackChangeAccountListener;
import app.listeners.ClearCashInputListener;
import app.listeners.CashFillListener;
import app.listeners.RequestCaptchaClickListener;
import app.listeners.CashCaptchaWatcher;
import app.listeners.RequestCashCaptchaWatcher;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import java.lang.ref.WeakReference;

public class RequestCashBackActivity extends BaseActivity {

    public ImageView ivBack;
    public ImageView ivCustomService;
    public ImageView ivAddCashAccount;
    public TextView tvAccount;
    public TextView tvChangeAccount;
    public LinearLayout llHaveAccount;
    public EditText etCash;
    public ImageView ivCleanCashInput;
    public TextView tvCanGetCash;
    public TextView tvGetAllCash;
    public EditText etCaptcha;
    public TextView tvSendCaptcha;
    public TextView tvSureGetCash;
    public LinearLayout llGetCashContainer;
    public TextView tvInviteAgain;
    public LinearLayout llGetCashSucceed;
    public TextView tvTryAgain;
    public LinearLayout llGetCashFailed;
    public TextView tvTitle;
    public String phoneNum;
    public WeakReference<RequestCashBackActivity> activityRef;
    /**
     * Created in initViews; onDestroy uses it without a null check, so initViews must have run
     * before the activity is destroyed.
     */
    public CountdownHandler mHandler;
    /**
     * Starts at 61 so that the first tick shows 60.
     */
    public int countdown = 61;
    public String cashBalance;
    public AlertDialog contactDialog;
    public String aliAccount;

    /**
     * Being static, it holds no implicit outer reference; the activity is taken from the weak
     * reference once, in the constructor.
     */
    public static class CountdownHandler extends Handler {
        public final RequestCashBackActivity activity;

        public CountdownHandler(WeakReference<RequestCashBackActivity> ref ) {
            activity = ref.get();
        }

        @Override
        public void handleMessage(Message msg) {

            if (activity != null && msg.what == 1) {
                activity.countdown--;
                activity.tvSendCaptcha.setText(activity.countdown + "s后重发");
                if (activity.countdown > 0) {
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    activity.tvSendCaptcha.setText("发送验证码");
                    activity.tvSendCaptcha.setClickable(true);
                    activity.countdown = 61;
                }
            }

        }
    }

    @Override
    public void initListeners() {

        ivBack.setOnClickListener(new RequestCashBackFinishClickListener(this));
        ivCustomService.setOnClickListener(new CashBackRequestClickListener(this));
        ivAddCashAccount.setOnClickListener(new RequestCashBackAddAccountListener(this));
        tvChangeAccount.setOnClickListener(new RequestCashBackChangeAccountListener(this));
        ivCleanCashInput.setOnClickListener(new ClearCashInputListener(this));
        tvGetAllCash.setOnClickListener(new CashFillListener(this));
        tvSendCaptcha.setOnClickListener(new RequestCaptchaClickListener(this));
        etCash.addTextChangedListener(new CashCaptchaWatcher(this));
        etCaptcha.addTextChangedListener(new RequestCashCaptchaWatcher(this));
        tvSureGetCash.setOnClickListener(new RequestCashBackClickListener(this));
        tvInviteAgain.setOnClickListener(new RequestCashBackInviteClickListener(this));
        tvTryAgain.setOnClickListener(new RequestCashBackRetryClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_cash_back;
    }

    @Override
    public void onDestroy() {
        // Dropping queued ticks stops the handler from touching views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // The weak reference and the handler are created here, not in initData, so they exist
        // before any listener can post a tick.
        activityRef = new WeakReference<>(this);
        mHandler = new CountdownHandler(activityRef);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                aliAccount = data.getString("aliAccount");
                cashBalance = data.getString("cashBalance");
                // The key here is lowercase "phonenum", unlike the camel-case keys above.
                phoneNum = data.getString("phonenum");

                tvCanGetCash.setText(cashBalance);
            }
        }
        // Runs even without extras; a null or empty account leaves the add-account image and the
        // account row as the layout defines them.
        if (!TextUtils.isEmpty(aliAccount)) {
            ivAddCashAccount.setVisibility(View.GONE);
            tvAccount.setText(aliAccount);
            llHaveAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built on first call and reshown afterwards; setFlags replaces all existing paint flags with
     * underline plus anti-alias rather than adding to them.
     */
    public final void showContactDialog() {
        if (contactDialog == null) {
            View vPop = LayoutInflater.from(context).inflate(R.layout.pop_contact_info, null, false);
            ImageView ivClose = (ImageView) vPop.findViewById(R.id.iv_close);
            TextView tvWx = (TextView) vPop.findViewById(R.id.tv_wechat_number);
            tvWx.setText("微信号：" + "10000000000");
            TextView tvCopy = (TextView) vPop.findViewById(R.id.tv_copy_wechat);
            tvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//下划线

            TextView tvQQ = (TextView) vPop.findViewById(R.id.tv_qq);
            tvQQ.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//下划线


            ivClose.setOnClickListener(new DismissDialogClickListener(this));
            tvCopy.setOnClickListener(new RequestCashBackCopyListener(this));
            tvQQ.setOnClickListener(new QqContactClickListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(vPop, true);
            builder.setWidthRatio(0.86f);
            builder.setCancelable(false);
            builder.create();
            contactDialog = builder.show();
        } else {
            contactDialog.show();
        }
    }

    /**
     * 确认提现
     */
    public final void submitCashBack() {
        // Shows a loading message, then sends the phone number, the captcha text, the fixed value
        // "1", the account and the amount exactly as typed; this method does not check any of them
        // for emptiness.
        showLoading("确认中...");
        apiService.getCashBack(phoneNum, etCaptcha.getText().toString(), "1", aliAccount, etCash.getText().toString()).enqueue(new RequestCashBackCallback(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 5010 aliAccount is overwritten from the result even when the new value is empty, but
        // the views change only when it is non-empty.
        if(requestCode == 5010){//获取支付宝账号
            if(data!=null){
                aliAccount = data.getExtras().getString("aliAccount");
                if(!TextUtils.isEmpty(aliAccount)){
                    ivAddCashAccount.setVisibility(View.GONE);
                    tvAccount.setText(aliAccount);
                    llHaveAccount.setVisibility(View.VISIBLE);
                }
                // This only ever enables the confirm button, once amount, captcha and account are
                // all non-empty; it never disables it.
                if(!tvSureGetCash.isEnabled()) {
                    if (!TextUtils.isEmpty(etCash.getText().toString()) && !TextUtils.isEmpty(etCaptcha.getText().toString()) && !TextUtils.isEmpty(aliAccount)) {
                        tvSureGetCash.setEnabled(true);
                    }
                }

            }
        }else if(requestCode == 5011){
            // Request 5011 closes this screen whatever the result code is.
            finish();
        }
    }

    /**
     * Static accessors expose fields and methods of the activity passed in to code outside the
     * class.
     */
    public static CountdownHandler getHandler(RequestCashBackActivity activity) {
        return activity.mHandler;
    }

    public static String getPhoneNum(RequestCashBackActivity activity) {
        return activity.phoneNum;
    }

    public static String getAliAccount(RequestCashBackActivity activity) {
        return activity.aliAccount;
    }

    public static String getCashBalance(RequestCashBackActivity activity) {
        return activity.cashBalance;
    }

    public static AlertDialog getContactDialog(RequestCashBackActivity activity) {
        return activity.contactDialog;
    }

    public static void callShowContactDialog(RequestCashBackActivity activity) {
        activity.showContactDialog();
    }

    public static void callSubmitCashBack(RequestCashBackActivity activity) {
        activity.submitCashBack();
    }
}
