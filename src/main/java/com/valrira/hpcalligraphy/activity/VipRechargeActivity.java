/*
 * Runs the VIP purchase screen. onCreate loads the login cookies, CSRF values and token from the
 * "Login" preferences, creates a Volley queue and a WeChat API object, finds the views and
 * attaches a separate listener object to each, then requests the VIP class list. A purchase starts
 * in submitOrder: it turns the payType field and the chosen payport into API strings and posts a
 * create-order call to a callback that receives the payport. Static helpers give other classes
 * access to the fields and to the Wxpay, Alipay and kbpay request methods. payWithSign builds the
 * signed Alipay string and runs it on a new thread, and onDestroy stops the queue.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.VipClassListRequest;
import app.listeners.VipOrderCallback;
import listeners.VipRechargeAlipayRequest;
import app.listeners.VipRechargePayClickListener;
import app.listeners.VipRechargeCloseListener;
import app.listeners.VipRechargeErrorListener;
import app.listeners.VipRechargeAlipayErrorListener;
import app.listeners.VipRechargeWxpayErrorListener;
import app.listeners.VipRechargeInfoListener;
import app.listeners.VipRechargePayCallback;
import app.listeners.VipRechargePayHandler;
import app.listeners.VipRechargeTabClickListener;
import app.listeners.VipRechargeTabListener;
import listeners.VipRechargeWxpayRequest;
import app.listeners.VipTabClickListener;
import app.listeners.VipRechargePriceTwoClickListener;
import app.listeners.VipRechargePayOptionOneClickListener;
import app.listeners.VipRechargeOppoPayCallback;
import app.listeners.PayOrderResponseListener;
import app.listeners.PayTaskRunnable;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import toast.ToastUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.OppoPayInfoBean;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.TextHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * VIP充值页面
 */
public class VipRechargeActivity extends OldBaseActivity {

    /**
     * Stays null until initData runs. onDestroy checks for null before stopping the queue.
     */
    public RequestQueue requestQueue = null;
    public RelativeLayout rlPriceBlock, rlMonthOne, rlMonthTwo, rlMonthThree, rlPriceTwo, rlPriceThree, rlPriceFour,
            rlPayOne, rlPayTwo, rlPayThree;
    public TextView tvPriceOne, tvPriceTwo, tvPriceLabelOne, tvPriceLabelTwo,
            tvOldPriceOne,
            tvOldPriceTwo, tvDiscountOne, tvDiscountTwo, tvTitleLeft;
    public Button btnPay;
    /**
     * Defaults to 2 and is changed through setPriceIndex.
     */
    public int priceIndex = 2;
    public Typeface iconTypeface;
    public String token;
    /**
     * Each value is read from the "Login" preferences and is null when its key is absent.
     */
    public String csrfCodeKey, csrfCodeValue, cookies;
    /**
     * Read only by the switch in submitOrder. 1 becomes API value "1", the default 2 becomes "0",
     * and any other value leaves the API value null.
     */
    public int payType = 2;
    public IconTextView iconWxpayCheck, iconAlipayCheck;
    public LinearLayout llPayMethods;
    public TextView iconBack, iconShare;
    public IWXAPI wxApi;

    /**
     * Built with this activity and exposed to other classes through getHandler.
     */
    public Handler mHandler = new VipRechargePayHandler(this);

    public static TextView getTvPriceOne(VipRechargeActivity activity) {
        return activity.tvPriceOne;
    }

    public static TextView getTvPriceTwo(VipRechargeActivity activity) {
        return activity.tvPriceTwo;
    }

    public static TextView getTvDiscountTwo(VipRechargeActivity activity) {
        return activity.tvDiscountTwo;
    }

    public static TextView getTvDiscountOne(VipRechargeActivity activity) {
        return activity.tvDiscountOne;
    }

    public static String getCookies(VipRechargeActivity activity) {
        return activity.cookies;
    }

    public static Handler getHandler(VipRechargeActivity activity) {
        return activity.mHandler;
    }

    public static IWXAPI getWxApi(VipRechargeActivity activity) {
        return activity.wxApi;
    }

    public static int getPriceIndex(VipRechargeActivity activity) {
        return activity.priceIndex;
    }

    public static IconTextView getIconWxpayCheck(VipRechargeActivity activity) {
        return activity.iconWxpayCheck;
    }

    public static RelativeLayout getRlPayOne(VipRechargeActivity activity) {
        return activity.rlPayOne;
    }

    public static RelativeLayout getRlPayTwo(VipRechargeActivity activity) {
        return activity.rlPayTwo;
    }

    public static RelativeLayout getRlPayThree(VipRechargeActivity activity) {
        return activity.rlPayThree;
    }

    public static RelativeLayout getRlPriceFour(VipRechargeActivity activity) {
        return activity.rlPriceFour;
    }

    public static void accessRequestAlipayPay(VipRechargeActivity activity, String orderId) {
        activity.requestAlipayPay(orderId);
    }

    public static void accessRequestWxpayOrderById(VipRechargeActivity activity, String orderId) {
        activity.requestWxpayOrderById(orderId);
    }

    public static void accessRequestOppoPayInfo(VipRechargeActivity activity, String orderId) {
        activity.requestOppoPayInfo(orderId);
    }

    public static void accessOnOppoPayInfo(VipRechargeActivity activity, OppoPayInfoBean data) {
        activity.onOppoPayInfo(data);
    }

    /**
     * Returns the value it assigned, so a caller can set the field and use the value in one
     * expression.
     */
    public static int setPayType(VipRechargeActivity activity, int value) {
        activity.payType = value;
        return value;
    }

    public static void accessSubmitOrder(VipRechargeActivity activity, int payport) {
        activity.submitOrder(payport);
    }

    /**
     * Like setPayType, returns the assigned value after storing it.
     */
    public static int setPriceIndex(VipRechargeActivity activity, int value) {
        activity.priceIndex = value;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        // initData must run first, because loadClassList adds to the requestQueue and reads the
        // token that initData sets.
        initData();
        initViews();
        loadClassList();
    }

    @Override
    public void onPause() {
        // The page is reported to analytics as ended when the activity pauses, and as started
        // again in onResume.
        MobclickAgent.onPageEnd("VIP充值页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("VIP充值页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the Volley queue halts its dispatchers, so queued requests are not sent after
        // the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * 加载用户VIP类别数据
     */
    public final void loadClassList() {
        // The class list is fetched by GET with the token as a query parameter.
        // VipRechargeInfoListener gets the response and VipRechargeErrorListener gets failures,
        // and both hold this activity.
        String url = AppInfo.appDir + "member/classes/index?token=" + token;
        VipClassListRequest classListRequest = new VipClassListRequest(this, Request.Method.GET, url, null, new VipRechargeInfoListener(this), new VipRechargeErrorListener(this));
        requestQueue.add(classListRequest);
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        // Each missing key yields null, so the token and cookies can be null if the user never
        // logged in.
        SharedPreferences prefs = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = prefs.getString("Cookies", null);
        csrfCodeKey = prefs.getString("csrf_code_key", null);
        csrfCodeValue = prefs.getString("csrf_code_value", null);
        token = prefs.getString("token", null);

        //实例化微信支付api
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);  //第二参数是微信公众平台申请到的APP_ID
        // Registers the same app id that was passed to createWXAPI. submitOrder later uses this
        // object to check the WeChat install.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        //字体设置
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        // The icon font is applied to both top-bar icons and the price texts so that their icon
        // glyphs render.
        iconBack = (TextView) findViewById(R.id.icon_activitytopbar_back);
        iconBack.setTypeface(iconTypeface);

        iconShare = (TextView) findViewById(R.id.icon_activitytopbar_right);
        iconShare.setTypeface(iconTypeface);

        tvPriceOne = (TextView) findViewById(R.id.tv_price_one);
        tvPriceOne.setTypeface(iconTypeface);

        tvTitleLeft = (TextView) findViewById(R.id.tv_vipclasslist_title_left);
        tvTitleLeft.setTypeface(iconTypeface);
        tvPriceTwo = (TextView) findViewById(R.id.tv_vipclasslist_price_two);
        tvPriceTwo.setTypeface(iconTypeface);
        iconAlipayCheck = (IconTextView) findViewById(R.id.icbtn_alipay_check);
        iconWxpayCheck = (IconTextView) findViewById(R.id.icbtn_wxpay_check);
        rlPriceBlock = (RelativeLayout) findViewById(R.id.rl_price_block);

        //微信和支付布局
        llPayMethods = (LinearLayout) findViewById(R.id.ll_pay_methods);

        tvOldPriceOne = (TextView) findViewById(R.id.tv_month_old_price_one);
        tvPriceLabelOne = (TextView) findViewById(R.id.tv_month_price_one);
        // Sizes the price label to the measured width of the old-price text plus 2 pixels. For
        // example, a measured 48 makes the label 50 wide.
        tvPriceLabelOne.setWidth(TextHelper.measureTextWidth(tvOldPriceOne) + 2);
        tvOldPriceOne.getPaint().setAntiAlias(true);//抗锯齿

        tvOldPriceTwo = (TextView) findViewById(R.id.tv_month_old_price_two);
        tvPriceLabelTwo = (TextView) findViewById(R.id.tv_month_price_two);
        tvPriceLabelTwo.setWidth(TextHelper.measureTextWidth(tvOldPriceTwo) + 2);
        tvOldPriceTwo.getPaint().setAntiAlias(true);//抗锯齿

        tvDiscountOne = (TextView) findViewById(R.id.tv_month_discount_one);
        tvDiscountTwo = (TextView) findViewById(R.id.tv_month_discount_two);
        btnPay = (Button) findViewById(R.id.btn_pay);

        rlPriceTwo = (RelativeLayout) findViewById(R.id.rl_price_two);
        rlPriceThree = (RelativeLayout) findViewById(R.id.rl_price_three);
        rlPayOne = (RelativeLayout) findViewById(R.id.rl_pay_one);
        rlPayTwo = (RelativeLayout) findViewById(R.id.rl_pay_two);
        rlPayThree = (RelativeLayout) findViewById(R.id.rl_pay_three);
        rlPriceFour = (RelativeLayout) findViewById(R.id.rl_price_four);

        rlMonthOne = (RelativeLayout) findViewById(R.id.rl_month_one);
        // Each month block and each price block gets its own listener class holding this activity.
        // These listeners are what change priceIndex and payType through the static setters.
        rlMonthOne.setOnClickListener(new VipRechargeCloseListener(this));
        rlMonthTwo = (RelativeLayout) findViewById(R.id.rl_month_two);
        rlMonthTwo.setOnClickListener(new VipTabClickListener(this));
        rlMonthThree = (RelativeLayout) findViewById(R.id.rl_month_three);
        rlMonthThree.setOnClickListener(new VipRechargePriceTwoClickListener(this));

        rlPriceBlock.setOnClickListener(new VipRechargeTabClickListener(this));
        rlPriceTwo.setOnClickListener(new VipRechargePayOptionOneClickListener(this));
        rlPriceThree.setOnClickListener(new VipRechargeTabListener(this));

        // The pay button's listener receives the activity, and payment continues from it, for
        // example through submitOrderStatic.
        btnPay.setOnClickListener(new VipRechargePayClickListener(this));
    }

    /**
     * 根据订单id请求微信支付
     *
     * @param orderId
     */
    public final void requestWxpayOrderById(String orderId) {
        // The GET URL carries the order id, type vip, payport wxpay, trade_type APP and the token.
        // PayOrderResponseListener gets the reply and VipRechargeWxpayErrorListener gets errors.
        String wxpayUrl = AppInfo.appDir + "pay?orderid=" + orderId + "&type=vip&payport=wxpay&trade_type=APP&token=" + token;
        VipRechargeWxpayRequest wxpayRequest = new VipRechargeWxpayRequest(this, Request.Method.GET, wxpayUrl, null, new PayOrderResponseListener(this), new VipRechargeWxpayErrorListener(this));
        requestQueue.add(wxpayRequest);
    }

    /**
     * payport selects the payment channel: 1 is WeChat, 2 is Alipay and 3 is kbpay. Any other
     * value leaves the channel string null, and the order is still posted.
     */
    public final void submitOrder(int payport) {
        String apiPayType = null;
        switch (payType) {
            case 1:
                apiPayType = "1";
                break;
            case 2:
                apiPayType = "0";
                break;
        }

        // This local payType hides the field of the same name from here on, so the field is read
        // only in the switch above.
        String payType = null;
        if (payport == 1) {
            // For WeChat the method returns with a toast and creates no order if the app is
            // missing or its API is unsupported.
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show(this, "请先安装微信应用", Toast.LENGTH_SHORT);
                return;
            }
            if (!wxApi.isWXAppSupportAPI()) {
                ToastUtils.show(this, "请先更新微信应用", Toast.LENGTH_SHORT);
                return;
            }
            payType = "wxpay";
        } else if (payport == 2) {
            payType = "alipay";
        } else if (payport == 3) {
            payType = "kbpay";
        }

        // For example, with the payType field at 2 and payport 2 this posts ("0", "alipay").
        // VipOrderCallback receives the payport so it knows which channel to continue with.
        RetrofitClient.getAPIService().postVipCreateOrder(apiPayType, payType)
                .enqueue(new VipOrderCallback(this, payport));
    }

    public final void onOppoPayInfo(OppoPayInfoBean data) {
    }

    /**
     * 根据OrderId产生OPPO支付信息
     */
    public final void requestOppoPayInfo(String orderId) {
        // Requests kbpay payment info for the order with the fixed values "vip", "kbpay" and
        // "APP". The reply goes to VipRechargeOppoPayCallback.
        final String payType = "vip";
        RetrofitClient.getAPIService().getVipOppoPayInipfo(orderId, payType, "kbpay", "APP")
                .enqueue(new VipRechargeOppoPayCallback(this));
    }

    /**
     * 根据平台订单id向服务器请求预交易订单
     *
     * @param orderId
     */
    public final void requestAlipayPay(String orderId) {
        // The Alipay URL adds device=app and the token. The log line below prints the same URL
        // without the token.
        String url = AppInfo.appDir + "pay?orderid=" + orderId
                + "&type=vip&payport=alipay&device=app&token=" + token;
        Log.i("url", AppInfo.appDir + "pay?orderid=" + orderId
                + "&type=vip&payport=alipay&device=app");
        VipRechargeAlipayRequest alipayRequest = new VipRechargeAlipayRequest(this, Request.Method.GET, url, null, new VipRechargePayCallback(this), new VipRechargeAlipayErrorListener(this));
        requestQueue.add(alipayRequest);
    }

    public void payWithSign(String orderInfo, String sign) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        try {
            // UTF-8 is a standard charset, so the catch should not run. If it did, the sign would
            // stay unencoded.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // For example, orderInfo "a=1" and sign "x+y" give a=1&sign="x%2By"&sign_type="RSA",
        // because URLEncoder turns '+' into %2B.
        final String payInfo = orderInfo + "&sign=\"" + sign
                + "\"&" + getSignType();
        // The payment task runs on a new plain thread, which keeps it off the UI thread.
        // PayTaskRunnable holds this activity.
        PayTaskRunnable payTaskRunnable = new PayTaskRunnable(this, payInfo);
        Thread payThread = new Thread(payTaskRunnable);
        payThread.start();
    }

    public final String getSignType() {
        // The value includes the double quotes, matching the quoted sign field built in
        // payWithSign.
        String getSignType = "sign_type=" + "\"RSA\"";
        return getSignType;
    }

    // accessors used by the listeners

    public static RelativeLayout getRlPayFour(VipRechargeActivity a) {
        // Returns rlPriceFour, which is the same view that getRlPriceFour returns.
        return a.rlPriceFour;
    }

    public static IconTextView getIconAlipayCheck(VipRechargeActivity a) {
        return a.iconAlipayCheck;
    }

    public static void payByFirstChannel(VipRechargeActivity a, String orderId) {
        // This helper and the next four repeat the access helpers above. Channels one, two and
        // three map to the WeChat, Alipay and kbpay requests, matching payport 1, 2 and 3 in
        // submitOrder.
        a.requestWxpayOrderById(orderId);
    }

    public static void payBySecondChannel(VipRechargeActivity a, String orderId) {
        a.requestAlipayPay(orderId);
    }

    public static void payByThirdChannel(VipRechargeActivity a, String orderId) {
        a.requestOppoPayInfo(orderId);
    }

    public static void startOppoPay(VipRechargeActivity a, OppoPayInfoBean data) {
        a.onOppoPayInfo(data);
    }

    public static void submitOrderStatic(VipRechargeActivity a, int payport) {
        a.submitOrder(payport);
    }
}
