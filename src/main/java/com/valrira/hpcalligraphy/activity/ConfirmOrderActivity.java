/*
 * Shows an order before payment and sends it to be paid. The order rows sit in a list, and the
 * payment choices, coupon row and coin switch sit in that list's footer. initData reads the order
 * id and type from the intent, builds the footer, wires its listeners and then calls
 * loadOrderInfo, which fetches the order through a callback object. The price state (orderPrice,
 * discountPrice, couponValue, payPrice, useCoins, payType, couponCode) lives in fields that the
 * listener and callback classes read and write through the static accessors at the end.
 * submitOrder posts the order, the pay helpers request data for each channel, and jumpAfterPay
 * picks the next screen by orderType.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ConfirmOrderBackClickListener;
import app.listeners.ConfirmOrderClickListener;
import app.listeners.ConfirmOrderCoinSwitchClickListener;
import app.listeners.ConfirmOrderWechatPayClickListener;
import app.listeners.ConfirmOrderPayTypeClickListener;
import app.listeners.ConfirmOrderOppoPayClickListener;
import app.listeners.ConfirmOrderSubmitClickListener;
import app.listeners.ConfirmOrderDismissListener;
import app.listeners.ConfirmOrderCouponDialogDismissListener;
import app.listeners.ConfirmOrderCallback;
import app.listeners.ConfirmOrderInfoCallback;
import app.listeners.ConfirmOrderPayCallback;
import app.listeners.ConfirmOrderItemClickListener;
import app.listeners.ConfirmOrderAlipayPayRunnable;
import app.listeners.ConfirmOrderOppoPayCallback;
import app.listeners.WXPayCallback;
import app.listeners.ConfirmOrderPayResultHandler;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import toast.ToastUtils;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewConfirmOrderAdapter;
import com.valrira.hpcalligraphy.adapter.ListViewCouponChoseAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.SwitchButton;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.AliPayBean;
import com.obvimex.libhttp.model.OppoPayInfoBean;
import com.obvimex.libhttp.model.OrderInfoBean;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import event.EventMessage;
import event.EventBus;
import data.LoginEventData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

public class ConfirmOrderActivity extends BaseActivity {
    public TopBar topbar;
    public ListView lvConfirmorder;
    public TextView tvSubmitOrder;
    public TextView tvPrice;
    public TextView tvPriceTotal;
    public RelativeLayout rlBottomBar;

    public RelativeLayout rlPayOption1;
    public RelativeLayout rlPayOption2;
    public RelativeLayout rlPayOption3;
    public RelativeLayout rlCoupon; //优惠券布局
    public TextView tvValidityTitle;
    public TextView tvValidityText;
    public SwitchButton switchCoins;//是否使用代币
    public TextView tvCouponTip;
    public TextView tvCouponSub;
    public TextView tvCoinLabel;
    public TextView tvUsedCoins;
    public TextView tvPayableTotal;

    public AlertDialog payDialog;
    public AlertDialog couponDialog;


    public IWXAPI wxApi;
    public List<OrderInfoBean.OrderCommonBean> orderList;//订单列表
    public List<OrderInfoBean.TicketsBean> tickets; //优惠券列表
    public ListViewConfirmOrderAdapter orderAdapter;//订单adapter
    public ListViewCouponChoseAdapter couponAdapter;
    public String orderId;
    public TextView tvCouponValue;
    public TextView tvOption1, tvOption2, tvOption3; //支付方式文字
    /**
     * Selected payment channel, 2 by default; only the value 1 triggers the install and API checks
     * in submitOrder.
     */
    public int payType = 2;//微信：1
    /**
     * Sent to postPayOrder as 1 or 0, and chooses the price suffix in updatePrice when coins cover
     * the order.
     */
    public boolean useCoins = true;//是否使用代币
    /**
     * Coupon id sent with postPayOrder; it stays empty until a coupon is chosen and is replaced by
     * the checkedId extra in onActivityResult.
     */
    public String couponCode = "";
    /**
     * Amount subtracted in updatePrice and in the amount the pay dialog shows.
     */
    public int couponValue = 0;
    public int orderPrice;
    /**
     * Computed as orderPrice - discountPrice - couponValue, so it can be zero or negative;
     * updatePrice shows it only when it is positive.
     */
    public int payPrice;//最终支付价格
    /**
     * Shown in the pay dialog as the coin figure and compared with the remaining price in
     * isBalanceEnough.
     */
    public int discountPrice = 0;
    /**
     * Chooses the footer variant in initData and the exit path in jumpAfterPay; the intent's type
     * extra replaces this initial value whenever extras exist.
     */
    public String orderType = " ";//订单类型
    /**
     * jumpAfterPay passes only the last element of each list to the main screen, so both lists
     * must be non-empty before that path runs.
     */
    public List<Integer> subjectIds = new ArrayList<>();
    public List<Integer> moduleIds = new ArrayList<>();
    public boolean skipSelect = false;
    public boolean pending;
    public boolean flagS;
    /**
     * Created together with the activity, so it always refers to this instance; the pay classes
     * reach it through getPayHandler.
     */
    public Handler mHandler = new ConfirmOrderPayResultHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initListeners() {
        topbar.setLeftOnClickListener(new ConfirmOrderBackClickListener(this));
        //提交订单
        tvSubmitOrder.setOnClickListener(new ConfirmOrderClickListener(this));
        // the footer's coin switch and pay options get theirs in initData, where they are found
    }

    @Override
    public void initData() {
        // Created and registered before any payment starts, so submitOrder and the getWxApi users
        // always get a registered instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // 获取Bundle
        Bundle bundle = getIntent().getExtras();
        // Without extras, orderId stays null and orderType keeps its single-space default, which
        // matches none of the type checks below.
        if (bundle != null) {
            orderId = bundle.getString("id", "");
            orderType = bundle.getString("type", "");
        }

        //优惠券列表
        tickets = new ArrayList<>();

        // The pay options, coupon row and coin switch live in this footer and are assigned only
        // here, so their listeners are set here too.
        View footView = LayoutInflater.from(context).inflate(R.layout.layout_confirmorder_footview, null);
        // Kept as a local because only the on-demand branch below needs it, to hide it.
        LinearLayout llUseCoins = (LinearLayout) footView.findViewById(R.id.ll_use_coins);
        tvValidityTitle = (TextView) footView.findViewById(R.id.tv_validity_title);
        tvValidityText = (TextView) footView.findViewById(R.id.tv_validity_text);
        tvUsedCoins = (TextView) footView.findViewById(R.id.tv_used_coins);
        tvPayableTotal = (TextView) footView.findViewById(R.id.tv_payprice);

        tvCouponValue = (TextView) footView.findViewById(R.id.tv_coupon_value);
        tvCouponTip = (TextView) footView.findViewById(R.id.tv_coupontip);
        tvCouponSub = (TextView) footView.findViewById(R.id.tv_couponsub);
        rlCoupon = (RelativeLayout) footView.findViewById(R.id.rl_coupin);

        rlPayOption1 = (RelativeLayout) footView.findViewById(R.id.rl_option1);
        rlPayOption2 = (RelativeLayout) footView.findViewById(R.id.rl_option2);
        switchCoins = (SwitchButton) footView.findViewById(R.id.switch_coins);
        tvCoinLabel = (TextView) footView.findViewById(R.id.tv_coins);
        rlPayOption3 = (RelativeLayout) footView.findViewById(R.id.rl_option3);
        tvOption1 = (TextView) footView.findViewById(R.id.tv_option1);
        tvOption2 = (TextView) footView.findViewById(R.id.tv_option2);
        tvOption3 = (TextView) footView.findViewById(R.id.tv_option3);
        //是否使用代币
        switchCoins.setOnClickListener(new ConfirmOrderCoinSwitchClickListener(this));
        rlPayOption1.setOnClickListener(new ConfirmOrderWechatPayClickListener(this));
        rlPayOption2.setOnClickListener(new ConfirmOrderPayTypeClickListener(this));
        rlPayOption3.setOnClickListener(new ConfirmOrderOppoPayClickListener(this));
        // For these two types the coin row is hidden, the validity texts are set and the adapter
        // gets false; any other type keeps the coin row and passes true.
        if (orderType.equals("onDemand") || orderType.equals("goOndemandList")) {
            // 一天有效期
            llUseCoins.setVisibility(View.GONE);
            tvValidityTitle.setText("\u4E00\u5929\u6709\u6548\u671F");
            tvValidityText.setText("\u5728\u6709\u6548\u671F\u5185\uFF0C\u53EF\u91CD\u590D\u89C2\u770B\u8BE5\u89C6\u9891\uFF0C\u9519\u8FC7\u6709\u6548\u671F\u5219\u9700\u8981\u91CD\u65B0\u70B9\u64AD\u3002");
            // Depends on initViews having run first, because orderList is created there.
            orderAdapter = new ListViewConfirmOrderAdapter(this, orderList, false);
        } else {
            orderAdapter = new ListViewConfirmOrderAdapter(this, orderList, true);

        }


        // The footer is added before setAdapter, which older ListView versions require.
        lvConfirmorder.addFooterView(footView);
        lvConfirmorder.setAdapter(orderAdapter);

        // Called last, once every footer view that the response might fill has been assigned.
        loadOrderInfo();//请求订单信息


    }

    @Override
    public void initViews() {


        MobclickAgent.onEvent(this, "confirm_order");

        orderList = new ArrayList<>();

    }


    public final void loadOrderInfo() {
        showLoading("\u6B63\u5728\u52A0\u8F7D\u4E2D...");

        // The second argument is always "1"; ConfirmOrderInfoCallback takes the response.
        apiService.getOrderInfo(orderId, "1").enqueue(new ConfirmOrderInfoCallback(this));
    }

    public final void updatePrice() {
        // Example: orderPrice 100, discountPrice 30 and couponValue 10 give payPrice 60, which is
        // shown with the currency suffix.
        payPrice = orderPrice - discountPrice - couponValue;
        if (payPrice > 0) {
            tvPrice.setText(payPrice + "\u5143");
        } else {
            // When discountPrice covers the rest, the figure shown leaves discountPrice out. For
            // example, orderPrice 50, discountPrice 60 and couponValue 10 give payPrice -20, so 40
            // is shown (clamped at 0), with the coin suffix if useCoins is set and otherwise the
            // same suffix as above.
            int price = orderPrice - couponValue;
            if (price < 0) price = 0;
            if (useCoins) {
                tvPrice.setText(price + "\u5450\u6837\u5E01");
            } else {
                tvPrice.setText(price + "\u5143");
            }
        }
    }

    public void submitOrder() {
        showLoading("\u6B63\u5728\u52A0\u8F7D\u4E2D...");
        // Takes the id from the first loaded row, and this local hides the orderId field, so
        // orderList must hold at least one row by this point.
        String orderId = orderList.get(0).getOrderid();
        // coins ends up 1 when useCoins is set and 0 otherwise; postPayOrder receives this flag.
        int coins = 1;
        if (useCoins) {
            coins = 1;
        } else {
            coins = 0;
        }
        // Each failed check shows a toast and hides the loading indicator before returning, so no
        // request is sent.
        if (payType == 1) {//检查微信是否可用
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showToast(this, "\u8BF7\u5148\u5B89\u88C5\u5FAE\u4FE1\u5E94\u7528", Toast.LENGTH_SHORT);
                hideLoading();
                return;
            }
            if (!wxApi.isWXAppSupportAPI()) {
                ToastUtils.showToast(this, "\u8BF7\u5148\u66F4\u65B0\u5FAE\u4FE1\u5E94\u7528", Toast.LENGTH_SHORT);
                hideLoading();
                return;
            }
        }


        // ConfirmOrderCallback receives the same order id, so the next payment step can use it.
        apiService.postPayOrder(orderId, coins, couponCode).enqueue(new ConfirmOrderCallback(this, orderId));

    }

    public final void showCouponDialog() {
        // The coupon dialog is created once and reused; its content and listeners are set again on
        // each call.
        if (couponDialog == null) {
            couponDialog = new AlertDialog.Builder(this).create();
        }
        Window dialog = couponDialog.getWindow();
        // setContentView runs after show(), so it replaces the layout the dialog installs the
        // first time it is shown, and the lookups below find views in couponchose_dialog.
        couponDialog.show();
        dialog.setContentView(R.layout.couponchose_dialog);
        WindowManager.LayoutParams lp = dialog.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setGravity(Gravity.BOTTOM);
        MyListView listView = (MyListView) dialog.findViewById(R.id.couponList);
        // The adapter wraps the same tickets list instance, so it is built only once.
        if (couponAdapter == null) {
            couponAdapter = new ListViewCouponChoseAdapter(this, tickets);
        }
        listView.setAdapter(couponAdapter);
        listView.setOnItemClickListener(new ConfirmOrderItemClickListener(this));
        Button dialogCancle = (Button) dialog.findViewById(R.id.dialog_cancel);
        dialogCancle.setOnClickListener(new ConfirmOrderCouponDialogDismissListener(this));
    }

    public final void showPayDialog() {
        // Each call builds a new dialog that replaces payDialog, so onDestroy dismisses only the
        // most recent one.
        payDialog = new AlertDialog.Builder(this, R.style.dialog_default_style).create();
        Window dialog = payDialog.getWindow();
        payDialog.show();
        dialog.setContentView(R.layout.layout_confirm_dialog);
        TextView tvCoins = (TextView) dialog.findViewById(R.id.tv_coinprice);
        // The coin figure is discountPrice and the amount is orderPrice minus couponValue; for
        // example, 100 - 20 shows 80.
        tvCoins.setText(discountPrice + "");
        TextView tvPayPrice = (TextView) dialog.findViewById(R.id.tv_payprice);
        tvPayPrice.setText(orderPrice - couponValue + "");
        Button btnSure = (Button) dialog.findViewById(R.id.btn_pay);
        Button btnCancle = (Button) dialog.findViewById(R.id.btn_cancle);
        btnSure.setText("\u652F\u4ED8");
        btnCancle.setText("\u53D6\u6D88");
        btnSure.setOnClickListener(new ConfirmOrderSubmitClickListener(this));
        btnCancle.setOnClickListener(new ConfirmOrderDismissListener(this));
    }

    @Override
    public void onBackPressed() {

        // Returns result 1210 with the launching intent; super is not called, so finish() alone
        // closes the screen.
        setResult(1210, getIntent());
        finish();

    }


    @Override
    public void onResume() {
        MobclickAgent.onPageStart("ConfirmOrderScreen"); //统计页面
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("ConfirmOrderScreen");
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 26 carries the chosen coupon in the checkedId and value extras; value must
        // parse as an int, or parseInt throws NumberFormatException.
        if (resultCode == 26) {

            Bundle bundle = data.getExtras();

            if (bundle != null) {
                String id = bundle.getString("checkedId");//优惠券的id
                String value = bundle.getString("value");//优惠券的金额
                couponCode = id;
                couponValue = Integer.parseInt(value);

                // A zero value changes only the label, and the price is not recomputed on this
                // path.
                if (couponValue == 0) {
                    tvCouponValue.setText("\u6682\u4E0D\u4F7F\u7528\u4F18\u60E0\u5238");


                } else {
                    tvCouponValue.setText("\u7ACB\u51CF" + couponValue + "\u5143");
                    updatePrice();
                }
            }

        }
    }

    public final void jumpAfterPay() {

        // Each branch sets the result its caller expects or opens another screen, then finishes;
        // every branch except onDemand also shows a toast.
        if (orderType != null) {
            if (orderType.equals("web")) {
                Toast.makeText(this, "\u8D2D\u4E70\u6210\u529F!", Toast.LENGTH_SHORT).show();
                setResult(30, new Intent());
                finish();
            } else if (orderType.equals("onDemand")) {

                setResult(5025);
                finish();
            } else if (orderType.equals("goOndemandList")) {
                Toast.makeText(this, "\u8D2D\u4E70\u6210\u529F!", Toast.LENGTH_SHORT).show();
                Intent toWebIntent = new Intent(this, MyOndemandListActivity.class);
                startActivity(toWebIntent);
                setResult(5025);
                finish();
            } else {
                Toast.makeText(this, "\u8D2D\u4E70\u6210\u529F!", Toast.LENGTH_SHORT).show();

                // Posts the chosen ids to subscribers, then opens the main screen on tab 1 with
                // the last subject and module id; needSelect is the inverse of skipSelect.
                EventMessage<LoginEventData> loginEvent = new EventMessage<LoginEventData>(
                        new LoginEventData(subjectIds, moduleIds, skipSelect));
                EventBus.getInstance().post(loginEvent);

                Intent intent = new Intent(this, MainRevisionActivity.class);
                intent.putExtra("TabFragment", 1);
                intent.putExtra("subject", subjectIds.get(subjectIds.size() - 1));
                intent.putExtra("module", moduleIds.get(moduleIds.size() - 1));
                intent.putExtra("needSelect", !skipSelect);
                startActivity(intent);
                finish();
            }

        } else {
            // Follows the same path as the default branch above, for a null orderType.
            Toast.makeText(this, "\u8D2D\u4E70\u6210\u529F!", Toast.LENGTH_SHORT).show();

            EventMessage<LoginEventData> loginEvent = new EventMessage<LoginEventData>(
                    new LoginEventData(subjectIds, moduleIds, skipSelect));
            EventBus.getInstance().post(loginEvent);

            Intent intent = new Intent(this, MainRevisionActivity.class);
            intent.putExtra("subject", subjectIds.get(subjectIds.size() - 1));
            intent.putExtra("module", moduleIds.get(moduleIds.size() - 1));
            intent.putExtra("needSelect", !skipSelect);
            intent.putExtra("TabFragment", 1);
            startActivity(intent);
            finish();
        }

    }

    public final void payWeChat(String orderId) {
        // Requests payment data for this order with fixed channel arguments; WXPayCallback takes
        // the reply.
        apiService.getWeChatPayInfo(orderId, "order", "wxpay", "APP").enqueue(new WXPayCallback(this));
    }

    public final void handleOppoPayInfo(OppoPayInfoBean info) {
    }

    /**
     * Unlike the other pay helpers, this one gets its service from RetrofitClient instead of the
     * inherited apiService.
     */
    public final void payOppo(String orderNo) {
        //OPPO支付
        RetrofitClient.getAPIService().getOppoPayInfo(orderNo, "order", "kbpay", "app").enqueue(new ConfirmOrderOppoPayCallback(this));
    }

    public final void payAli(String orderNo) {
        // Uses the same argument pattern as payWeChat; ConfirmOrderPayCallback takes the reply.
        apiService.getAliPayInfo(orderNo, "order", "alipay", "app").enqueue(new ConfirmOrderPayCallback(this));
    }

    public final void startAliPay(AliPayBean aliPayInfoBean) {
        // Builds key="value" pairs joined by &, with each value in double quotes, from the
        // server's payment data plus three fixed keys; the sign is added separately in
        // startAlipayTask.
        String param = "partner=" + '"' + aliPayInfoBean.getPartner() + '"';

        param += "&seller_id=" + '"' + aliPayInfoBean.getSeller_id() + '"';

        param += "&out_trade_no=" + '"' + aliPayInfoBean.getOut_trade_no() + '"';

        param += "&subject=" + '"' + aliPayInfoBean.getSubject() + '"';

        param += "&body=" + '"' + aliPayInfoBean.getBody() + '"';

        param += "&total_fee=" + '"' + aliPayInfoBean.getTotal_fee() + '"';

        param += "&notify_url=" + '"' + aliPayInfoBean.getNotify_url() + '"';

        // 接口名称， 固定值
        param += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        param += "&payment_type=\"1\"";

        // 参数编码， 固定值
        param += "&_input_charset=\"utf-8\"";

        startAlipayTask(param, aliPayInfoBean.getSign());
    }

    /**
     * 拼接签名参数，在新线程中发起支付宝支付
     */
    public void startAlipayTask(String param, String aliPayInfoBeanSign) {
        // URL-encodes the sign as UTF-8; every Java platform supports UTF-8, so the catch is not
        // reached in practice, and if it were, the sign would stay unencoded.
        try {
            // UrlEncode
            aliPayInfoBeanSign = URLEncoder.encode(aliPayInfoBeanSign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The result ends with ...&_input_charset="utf-8"&sign="<encoded sign>"&sign_type="RSA",
        // where getSignType supplies the last pair.
        String orderInfo = param + "&sign=" + '"' + aliPayInfoBeanSign + '"' + "&"
                + getSignType();
        ConfirmOrderAlipayPayRunnable alipayPayAsync = new ConfirmOrderAlipayPayRunnable(this, orderInfo);
        // Runs the runnable on a new thread, which keeps this work off the calling thread.
        new Thread(alipayPayAsync).start();
    }

    public final String getSignType() {
        String getSignType = "sign_type=" + '"' + "RSA" + '"';
        return getSignType;
    }

    /**
     * These static accessors give the listener and callback classes access to the fields. Several
     * different names read or write the same field; for example, getSidList and getSubjectList
     * both return subjectIds, so go by the field each one touches, not by its name.
     */
    public static ListViewConfirmOrderAdapter getOrderAdapter(ConfirmOrderActivity a) {
        return a.orderAdapter;
    }

    public static int getPayPrice(ConfirmOrderActivity a) {
        return a.payPrice;
    }

    public static int getPayType(ConfirmOrderActivity a) {
        return a.payType;
    }

    public static List<OrderInfoBean.TicketsBean> getTickets(ConfirmOrderActivity a) {
        return a.tickets;
    }

    public static IWXAPI getWxApi(ConfirmOrderActivity a) {
        return a.wxApi;
    }

    public static void setPayType(ConfirmOrderActivity a, int v) {
        a.payType = v;
    }

    public static AlertDialog getDialog(ConfirmOrderActivity a) { return a.payDialog; }
    public static AlertDialog getCouponDialog(ConfirmOrderActivity a) { return a.couponDialog; }
    public static List<OrderInfoBean.OrderCommonBean> getOrderBeans(ConfirmOrderActivity a) { return a.orderList; }
    public static List<OrderInfoBean.OrderCommonBean> getOrderInfoList(ConfirmOrderActivity a) { return a.orderList; }
    public static List<Integer> getSidList(ConfirmOrderActivity a) { return a.subjectIds; }
    public static List<Integer> getSubjectList(ConfirmOrderActivity a) { return a.subjectIds; }
    public static List<Integer> getMidList(ConfirmOrderActivity a) { return a.moduleIds; }
    public static List<Integer> getModuleList(ConfirmOrderActivity a) { return a.moduleIds; }
    public static void setHasPackage(ConfirmOrderActivity a, boolean v) { a.flagS = v; }
    public static String getEntrance(ConfirmOrderActivity a) { return a.orderType; }
    public static String getFrom(ConfirmOrderActivity a) { return a.orderType; }
    public static TextView getValidityView(ConfirmOrderActivity a) { return a.tvValidityTitle; }
    public static List<OrderInfoBean.TicketsBean> getTicketList(ConfirmOrderActivity a) { return a.tickets; }
    public static TextView getTicketView(ConfirmOrderActivity a) { return a.tvCouponValue; }
    public static TextView getDiscountText(ConfirmOrderActivity a) { return a.tvCouponValue; }
    public static RelativeLayout getTicketLayout(ConfirmOrderActivity a) { return a.rlCoupon; }
    public static ListViewCouponChoseAdapter getTicketAdapter(ConfirmOrderActivity a) { return a.couponAdapter; }
    public static void setTicketId(ConfirmOrderActivity a, String v) { a.couponCode = v; }
    public static void setSelectedUtId(ConfirmOrderActivity a, String v) { a.couponCode = v; }
    public static String getCouponId(ConfirmOrderActivity a) { return a.couponCode; }
    public static String getCheckedCouponId(ConfirmOrderActivity a) { return a.couponCode; }
    public static int getTicketValue(ConfirmOrderActivity a) { return a.couponValue; }
    public static void setTicketValue(ConfirmOrderActivity a, int v) { a.couponValue = v; }
    public static int getDiscount(ConfirmOrderActivity a) { return a.couponValue; }
    public static void setDiscount(ConfirmOrderActivity a, int v) { a.couponValue = v; }
    /**
     * True only when couponValue is positive.
     */
    public static boolean isCouponUsed(ConfirmOrderActivity a) { return a.couponValue > 0; }
    public static void setPayPrice(ConfirmOrderActivity a, int v) { a.payPrice = v; }
    /**
     * Both this and getAvailableCredits return payPrice.
     */
    public static int getCouponAmount(ConfirmOrderActivity a) { return a.payPrice; }
    public static int getAvailableCredits(ConfirmOrderActivity a) { return a.payPrice; }
    /**
     * True when discountPrice covers what remains after the coupon; for example, 80 against 100 -
     * 20 gives 80 >= 80, which is true.
     */
    public static boolean isBalanceEnough(ConfirmOrderActivity a) { return a.discountPrice >= a.orderPrice - a.couponValue; }
    public static boolean isBalanceSufficient(ConfirmOrderActivity a) { return isBalanceEnough(a); }
    public static TextView getPayPriceView(ConfirmOrderActivity a) { return a.tvPayableTotal; }
    public static TextView getCoinsView(ConfirmOrderActivity a) { return a.tvUsedCoins; }
    public static TextView getFirstOption(ConfirmOrderActivity a) { return a.tvOption1; }
    public static TextView getPayTitleView(ConfirmOrderActivity a) { return a.tvOption1; }
    public static TextView getSecondOption(ConfirmOrderActivity a) { return a.tvOption2; }
    public static TextView getBalanceText(ConfirmOrderActivity a) { return a.tvOption2; }
    public static TextView getPayHintView(ConfirmOrderActivity a) { return a.tvOption2; }
    public static TextView getThirdOption(ConfirmOrderActivity a) { return a.tvOption3; }
    public static TextView getThirdPayText(ConfirmOrderActivity a) { return a.tvOption3; }
    public static TextView getPaymentTextView(ConfirmOrderActivity a) { return a.tvOption3; }
    public static void setSelectedOption(ConfirmOrderActivity a, int v) { a.payType = v; }
    public static boolean isPayWithMoney(ConfirmOrderActivity a) { return a.useCoins; }
    public static void setPayWithMoney(ConfirmOrderActivity a, boolean v) { a.useCoins = v; }
    public static boolean shouldUseCoins(ConfirmOrderActivity a) { return a.useCoins; }
    public static boolean isSelected(ConfirmOrderActivity a) { return a.skipSelect; }
    /**
     * Reads the firstBuy flag through SpUtils, with this activity as the context.
     */
    public static boolean isFirstBuy(ConfirmOrderActivity a) { return SpUtils.getBoolean(a, "firstBuy"); }
    public static Handler getPayHandler(ConfirmOrderActivity a) { return a.mHandler; }
    public static void showCouponDialog(ConfirmOrderActivity a) { a.showCouponDialog(); }
    public static void showCoinsDialog(ConfirmOrderActivity a) { a.showPayDialog(); }
    public static void notifyOrderSuccess(ConfirmOrderActivity a) { a.jumpAfterPay(); }
    public static void retryWithAlipay(ConfirmOrderActivity a, String orderNo) { a.payAli(orderNo); }
    public static void retryWithWxpay(ConfirmOrderActivity a, String orderNo) { a.payWeChat(orderNo); }
    public static void retryWithOppo(ConfirmOrderActivity a, String orderNo) { a.payOppo(orderNo); }
    public static void startOppoPay(ConfirmOrderActivity a, OppoPayInfoBean info) { a.handleOppoPayInfo(info); }
}
