/*
 * Exposes purchase, navigation, sharing and token methods to the page's JavaScript. Most methods
 * cast the context to WebDisActivity and delegate to it, so that activity must be the context.
 * Others build an Intent with a Bundle and start an activity themselves. goBuy submits an order
 * asynchronously, and OrderSubmitCallback opens the confirmation page with the id the server
 * returns.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.model.SubmitOrderBean;
import com.obvimex.libhttp.token.TokenStore;

import retrofit2.Call;

/**
 * Jsbridge，函数执行在JavaBackThread，和主线程UI没有关系
 * 为了保证JS和Java交互时候正常，JsInterface中不要执行耗时任务
 * 回调函数：  webView.loadUrl("javascript:buySuccess()");
 * 其它函数用来方便调用
 * Loading the page and showing dialogs are posted to the WebView's (UI) thread, where views must be touched.
 */
public class JsBridge extends WebBridgeBase {


    public JsBridge(Context context, WebView web) {
        super(context, web);
    }


    @JavascriptInterface
    public void showToast() {//显示购买成功的Toast
        Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
    }


    @JavascriptInterface
    public void toPayOrder(String id) {//确认订单
        // The literal string "undefined" is treated as no id, and no page is opened for it.
        if (!id.equals("undefined")) {
            Intent intent = new Intent(context, ConfirmOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * 用于打开微信小程序
     */
    @JavascriptInterface
    public void toWechatMiniprogram(int clean_user_id) {//唤醒 其它微信小程序
        ((WebDisActivity) context).openTrainingCampApplet(clean_user_id);
    }

    /**
     * 登录以后保存Token，从网页传递过来
     */
    @JavascriptInterface
    public void saveToken2Client(String token) {
        // Only the token is stored; the second field of the refresh data is left null.
        TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(token,null));
    }

    /**
     * 网页调整左上角返回键，调用本接口退出网页返回活动
     */
    @JavascriptInterface
    public void goBack(int i) {
        ((WebDisActivity) context).runOnUiThread(new GoBackRunnable(this));
    }


    /**
     * 购买使用此API
     */
    @JavascriptInterface
    public void goBuy(String cid) {
        Call<BaseResponse<SubmitOrderBean>> call = RetrofitClient.getAPIService().postSubmitOrder("", cid, "");
        // enqueue returns at once and the request runs asynchronously; the outcome is handled by
        // OrderSubmitCallback, which holds this bridge for its context.
        call.enqueue(new OrderSubmitCallback(this));
    }


    /**
     * 跳转课程内页
     */
    @JavascriptInterface
    public void goToCourseDetail(String courseId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        // The course page receives the id under the key "cid", while the order pages use "id".
        bundle.putString("cid", courseId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /***************************************** webView(H5) 调用 java 方法 start **************************************************/

    //调用本地的分享能力
    @JavascriptInterface
    public void goShare(final String shareTitle, final String shareContent, final String shareUrl) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                ((WebDisActivity) context).showPaymentDialog(shareTitle, shareUrl, shareContent); //分享链接 title, link, desc)
            }
        });

    }


    /**
     * Web 邀请按钮的监听
     */
    @JavascriptInterface
    public void goInvite(String shareTitle) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                ((WebDisActivity) context).showShareWithQrCode(context);
            }
        });

    }

    /**
     * 返现
     */
    @JavascriptInterface
    public void toCashBack(int yesOrNo) {
        ((WebDisActivity) context).openCashBackPage(yesOrNo);

    }

    /**
     * 邀请领现金
     */
    @JavascriptInterface
    public void toInviteGetCash(final int money) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                ((WebDisActivity) context).showPaymentOptions(money);
            }
        });
    }

    /**
     * 跳转练字服务
     */
    @JavascriptInterface
    public void toCalligraphyServer(String sign, String verification_code) {
        ((WebDisActivity) context).requestPayment(sign, verification_code);
    }

    /**
     * 显示服务弹窗
     */
    @JavascriptInterface
    public void toShowServiceDialog(int serice_period_id) {
        ((WebDisActivity) context).showWeChatQrDialog(serice_period_id);
    }


    /**
     * 微信客服
     */
    @JavascriptInterface
     public void toWechatService(String wei_chat_no) {
        ((WebDisActivity) context).copyWeChatIdAndOpen(wei_chat_no);
     }


    /**
     * 购买成功使用此API
     */
    @JavascriptInterface
    public void buySuccess() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Calls the page's own buySuccess function; loadUrl is posted because the WebView
                // must be driven from its own thread.
                webView.loadUrl("javascript:buySuccess()");
            }
        });

    }


    //打开订单确认页
    @JavascriptInterface
    public void intentOrderWindow(String cid) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", cid);
        // The "type" extra set to "web" marks this launch as coming from the page; toPayOrder does
        // not set it.
        bundle.putString("type", "web");
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 35);
    }

    /***************************************** webView(H5) 调用 java 方法 end **************************************************/

}
