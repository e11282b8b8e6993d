/*
 * Lets the user pick a recharge payment channel and opens a server order for the amount passed in
 * the intent. The chosen channel is kept in the static payType. submitOrder turns it into a pay_to
 * code and posts the order with a RechargeOrderCallback. The per-channel request*PayInfo methods
 * fetch signed payment data through their own callbacks, and startAlipayPay hands the Alipay
 * string to a background thread. PayActivity_ViewBinding fills the view fields, and the static
 * call*, get* and set* helpers take the activity as an argument and forward to, read or write its
 * members.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AliPayCallback;
import app.listeners.AlipayPayRunnable;
import app.listeners.OppoPayCallback;
import app.listeners.PayChannelClickListener;
import app.listeners.PayClickListener;
import app.listeners.PayFinishListener;
import app.listeners.PayMethodClickListener;
import app.listeners.PayOppoTabListener;
import app.listeners.PayResultHandler;
import app.listeners.RechargeOrderCallback;
import listeners.WeChatPayCallback;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import toast.ToastUtils;

import com.alipay.sdk.app.PayTask;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.model.OppoPayInfoBean;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayActivity extends BaseActivity {

    /**
     * Static, so every PayActivity instance shares this choice and it keeps its value after the
     * activity finishes; it starts at 2.
     */
    public static int payType = 2; // 1微信支付, 2支付宝支付, 3 kbpay

    public LinearLayout activityPay;
    public TextView iconAlipay;
    public TextView iconAlipayCheck;
    public TextView iconBack;
    public IconTextView iconOppopay;
    public IconTextView iconOppopayCheck;
    public TextView iconWechatpay;
    public TextView iconWechatpayCheck;
    public RelativeLayout layoutAlipay;
    public RelativeLayout layoutOppopay;
    public LinearLayout layoutTopbar;
    public RelativeLayout layoutWechatpay;
    public View line;
    public TextView tvPaymoney;
    public TextView tvRight;
    public TextView tvSurepay;
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void onPause() {
        // Umeng page tracking: onPageEnd here pairs with onPageStart in onResume under the same
        // page name, so each visit is measured as one page.
        MobclickAgent.onPageEnd("在线充值页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("在线充值页面");
        super.onResume();
    }

    @Override
    public void initListeners() {
        // Each view gets its own listener object holding this activity; which channel a click
        // selects is decided inside those classes.
        iconBack.setOnClickListener(new PayFinishListener(this));
        layoutAlipay.setOnClickListener(new PayChannelClickListener(this));
        layoutWechatpay.setOnClickListener(new PayMethodClickListener(this));
        layoutOppopay.setOnClickListener(new PayOppoTabListener(this));
        tvSurepay.setOnClickListener(new PayClickListener(this));
    }

    @Override
    public void initData() {
        // Creates the WeChat API with no app id and then registers one; submitOrder relies on
        // wxApi being set here before it checks WeChat support.
        wxApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initViews() {
        iconBack.setTypeface(typeface);
        iconAlipay.setTypeface(typeface);
        iconAlipayCheck.setTypeface(typeface);
        iconWechatpay.setTypeface(typeface);
        iconWechatpayCheck.setTypeface(typeface);
        tvTitle.setText("在线充值");

        // The intent extras must contain "payMoney" as an Integer; a missing bundle or key fails
        // here with an exception. For 50 the label reads "¥50"; for 0 the label keeps its layout
        // text.
        payMoney = (int) getIntent().getExtras().get("payMoney");
        if (payMoney != 0) {
            tvPaymoney.setText("¥" + payMoney);
        }
    }

    public static int getPayType() {
        return payType;
    }

    /**
     * Returns the value just stored, so a caller can set and read it in one expression.
     */
    public static int setPayType(int type) {
        payType = type;
        return payType;
    }

    public IWXAPI wxApi;
    public int payMoney = 0;
    public PayTask alipayTask;

    public Handler mHandler = new PayResultHandler(this);


    /**
     * Maps payType to the server's pay_to code. 1 gives "wxpay", but only if WeChat is installed
     * and supports the API; otherwise a toast is shown and no order is posted. 3 gives "kbpay". 2
     * and any other value keep "alipay".
     */
    public final void submitOrder() {
        String pay_to = "alipay";
        switch (payType) {
            case 1:
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.show(context, "请先安装微信应用", Toast.LENGTH_SHORT);
                    return;
                }
                if (!wxApi.isWXAppSupportAPI()) {
                    ToastUtils.show(context, "请先更新微信应用", Toast.LENGTH_SHORT);
                    return;
                }
                pay_to = "wxpay";
                break;
            case 2:
                break;
            case 3:
                pay_to = "kbpay";
                break;
        }
        // The amount goes in both the first and the last argument, and the response is handled by
        // RechargeOrderCallback.
        apiService.postRechargeOrder(payMoney, pay_to, "", payMoney).enqueue(new RechargeOrderCallback(this));
    }

    public final String getSignType() {
        // The quotes are part of the value, matching the quoted sign field built in
        // startAlipayPay.
        return "sign_type=\"RSA\"";
    }

    public final void requestWeChatPayInfo(String orderSN) {
        apiService.getWeChatPayInfo(orderSN, "charge", "wxpay", "APP").enqueue(new WeChatPayCallback(this));
    }

    public final void requestOppoPayInfo(String orderSN) {
        apiService.getOppoPayInfo(orderSN, "charge", "kbpay", "APP").enqueue(new OppoPayCallback(this));
    }

    public final void onOppoPayInfo(OppoPayInfoBean oppoPayInfoBean) {

    }


    public final void requestAliPayInfo(String orderid) {
        //请求支付宝支付签名接口
        Log.d("orderid", orderid);
        apiService.getAliPayInfo(orderid, "charge", "alipay", "app").enqueue(new AliPayCallback(this));
    }

    /**
     * Builds the order string as info, then &sign="<URL-encoded sign>", then &sign_type="RSA".
     * Java always supports UTF-8, so the catch does not run in practice; if it did, the raw sign
     * would be used.
     */
    public void startAlipayPay(String info, String sign) {
        try {
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String payInfo = info + "&sign=\"" + sign + "\"" + "&" + getSignType();
        Log.d("payInfo", payInfo);

        // The payment runs on a new thread rather than the UI thread; the runnable receives this
        // activity and the finished string.
        Runnable payRunnable = new AlipayPayRunnable(this, payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static void callSubmitOrder(PayActivity payActivity) {
        payActivity.submitOrder();
    }

    public static void callRequestOppoPayInfo(PayActivity payActivity, String out_trade_no) {
        payActivity.requestOppoPayInfo(out_trade_no);
    }

    public static void callRequestWeChatPayInfo(PayActivity payActivity, String out_trade_no) {
        payActivity.requestWeChatPayInfo(out_trade_no);
    }

    public static void callOnOppoPayInfo(PayActivity payActivity, OppoPayInfoBean oppoPayInfoBean) {
        payActivity.onOppoPayInfo(oppoPayInfoBean);
    }

    public static void callRequestAliPayInfo(PayActivity payActivity, String out_trade_no) {
        payActivity.requestAliPayInfo(out_trade_no);
    }

    public static PayTask setAlipayTask(PayActivity instance, PayTask task) {
        instance.alipayTask = task;
        return task;
    }

    public static Handler getHandler(PayActivity instance) {
        return instance.mHandler;
    }

    public static PayTask getAlipayTask(PayActivity instance) {
        return instance.alipayTask;
    }

    public static IWXAPI getWxApi(PayActivity instance) {
        return instance.wxApi;
    }

}
