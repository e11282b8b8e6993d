/*
 * Shows an H5 page in a WebView, configured from the Intent extras. initViews reads those extras,
 * sets up the WebView, appends the login token and layout values to the URL and loads it.
 * PageWebViewClient filters requests and keeps navigation inside the view. It also turns a page
 * URL carrying pl_id into a full-screen video Intent, which checkNetworkAndPlay launches according
 * to the connection type. The JavaScript bridge named "android" is added or removed by
 * exposeBridgeFor before each navigation, so that call must come before the load or goBack it
 * prepares. Share, QR, payment and mini-program methods are reached from the top bar and from
 * listener objects built with this activity.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.WebDisDialogListener;
import app.listeners.WebDisNoWifiSettingsListener;
import app.listeners.WebDisDismissListener;
import app.listeners.CopyWechatClickListener;
import app.listeners.WebDisQqClickListener;
import app.listeners.ShareLinkListener;
import app.listeners.WebDisShareListener;
import app.listeners.WebDisShareClickListener;
import app.listeners.ShareDataClickListener;
import app.listeners.ShareLinkClickListener;
import app.listeners.WebDisPackageWechatShareClickListener;
import app.listeners.PackageShareClickListener;
import app.listeners.WebDisPackageQqShareListener;
import app.listeners.WebDisPackageQzoneShareClickListener;
import app.listeners.WebPayResultHandler;
import app.listeners.SharePackageClickListener;
import app.listeners.WebDisAliPayInfoCallback;
import app.listeners.WebDisAlipayPayRunnable;
import app.listeners.WebTitleChromeClient;
import app.listeners.PackageDetailCallback;

import app.webbridge.JsBridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import util.DensityUtil;
import toast.ToastUtils;
import config.AppConfigHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.AliPayInfoBean;
import com.obvimex.libhttp.token.TokenStore;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.NetworkUtil;
import app.util.UrlFilter;
import app.util.DeviceInfoUtil;
import app.util.StatusBarUtils;


import prefs.SpUtils;

import app.image.ScreenUtil;


import com.tencent.mm.sdk.modelbiz.WXLaunchMiniProgram;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class WebDisActivity extends ShareActivity {
    @BindView(R.id.topbar)
    public TopBar topbar;
    @BindView(R.id.webview)
    public WebView webView;
    /**
     * Added to the WebView under the name "android" in initViews; exposeBridgeFor later adds or
     * removes it page by page.
     */
    public JsBridge jsBridge;
    /**
     * Comes from the jump_url extra, which every later step in initViews reads, so that extra is
     * required. initViews then only appends query text, so the host that exposeBridgeFor compares
     * against stays the same.
     */
    public String jumpUrl;
    /**
     * When null, the top bar's right button is hidden, and on tablets shouldOverrideUrlLoading
     * refuses off-site links.
     */
    public String jumpType;
    /**
     * The value "guideAds" makes goBackOrNext open nextActivityName instead of just closing;
     * openCashBackPage also branches on this value.
     */
    public String fromType;
    public String nextActivityName;
    /**
     * Handed as extras to MainRevisionActivity by goBackOrNext.
     */
    public Bundle mainBundle;
    /**
     * Read and written in this class only through isFlowEnabled and setFlowEnabled.
     */
    public boolean flowEnabled;
    /**
     * Built once by showWeChatQrDialog; later calls show the same dialog again.
     */
    public AlertDialog qrDialog;
    /**
     * Built in onPageStarted for a pl_id page. checkNetworkAndPlay starts it, including when it
     * runs again from onActivityResult with request code 38.
     */
    public Intent videoIntent;
    public String imageUrl, pageTitle, description;
    public String packageId;
    public String shareText = "我正在#硬笔书法入门#学习 ，所谓才华撑不起梦想，不过是坚持的时间太短。我们和梦想之间，所缺的只是时间和套餐。";
    /**
     * Replaced by a new dialog on each showPaymentDialog call.
     */
    public AlertDialog shareDialog;
    public boolean jumpToView = false;
    /**
     * Built with this activity and exposed through getMHandler.
     */
    public Handler mHandler = new WebPayResultHandler(this);
    /**
     * Created and registered in initData; openTrainingCampApplet creates its own separate
     * instance.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(this, -1);
        return R.layout.act_webview_specialcolumn;
    }

    @Override
    public void initViews() {
        // Stays up until onPageFinished calls dismissLoading.
        showLoading("正在加载...");
        //获取Intent
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                jumpUrl = bundle.getString("jump_url");
                pageTitle = bundle.getString("title", "");
                description = bundle.getString("description", "");
                imageUrl = bundle.getString("image_url");
                jumpType = bundle.getString("jump_type");
                fromType = bundle.getString("fromType");
                jumpToView = bundle.getBoolean("jump_to_view", false);
                // A simple class name that goBackOrNext resolves inside this package; it defaults
                // to LoginActivity.
                nextActivityName = bundle.getString("nextActivity", "LoginActivity");
                mainBundle = bundle.getBundle("bundleForMain");
                // The right button, wired in initListeners to showPaymentOptions, appears only
                // when jump_type is given.
                if (jumpType == null) {
                    topbar.getTv_right().setVisibility(View.GONE);
                } else {
                    topbar.getTv_right().setVisibility(View.VISIBLE);
                }
            }
        }
        jsBridge = new JsBridge(context, webView);
        webView.getSettings().setSavePassword(false);
        // "cjkt" is concatenated straight onto the default user agent, with no separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString().concat("cjkt"));
        webView.getSettings().getUserAgentString();
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This covers the first page; later pages get the bridge only through exposeBridgeFor.
        webView.addJavascriptInterface(jsBridge, "android");
        webView.setWebChromeClient(new WebTitleChromeClient(this));
        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LOAD_CACHE_ELSE_NETWORK uses a cached copy even if it has expired and goes to the
            // network only on a cache miss.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        if (isSiteHost(jumpUrl)) {
            if (jumpUrl.contains("?")) {
                jumpUrl = jumpUrl + "&&token=" + TokenStore.getTokenStore().getToken();
            } else {
                jumpUrl = jumpUrl + "?token=" + TokenStore.getTokenStore().getToken();
            }
        }
        // This check is independent of the host, so a site URL that also contains one of these
        // markers ends up with both token and apptoken.
        if (jumpUrl.contains("shareRebates") || jumpUrl.contains("lopolovelogodetail")) {
            if (jumpUrl.contains("?")) {
                jumpUrl = jumpUrl + "&&apptoken=" + TokenStore.getTokenStore().getToken();
            } else {
                jumpUrl = jumpUrl + "?apptoken=" + TokenStore.getTokenStore().getToken();
            }
        }

        Log.e("TAG", "url" + jumpUrl);
        // The "id=" test also matches names such as pl_id. For "?pl_id=3", getQueryParameter("id")
        // returns null, so packageId stays unset.
        if (jumpUrl.contains("id=")) {
            Uri uri = Uri.parse(jumpUrl);
            String realLink = jumpUrl.contains("?") ? jumpUrl.substring(0, jumpUrl.indexOf("?")) : jumpUrl;
            packageId = uri.getQueryParameter("id");
            if (packageId == null && realLink.contains("#")) {
                uri = Uri.parse(jumpUrl.replace("#", ""));
                packageId = uri.getQueryParameter("id");
            }
        }
        // The detail request runs asynchronously, and PackageDetailCallback receives this
        // activity.
        if (!TextUtils.isEmpty(packageId)) {
            //请求套餐信息
            apiService.getPackageDetailInfo(packageId).enqueue(new PackageDetailCallback(this));

        }
        // Package detail pages hide the native top bar. They get the status bar height and 44dp
        // converted to pixels as query values, always appended with "&&".
        if (jumpUrl.contains("packageDetails")) {
            topbar.setVisibility(View.GONE);
            StatusBarUtils.setTranslucent(this);
            jumpUrl += "&&statusbarheight=" + ScreenUtil.getStatusBarHeight(context)
                    + "&&topbarheight=" + DensityUtil.dp2px(context, 44.0f);
        }
        webView.loadUrl(jumpUrl);
    }

    /**
     * Matches the exact host or any subdomain, compared in lowercase with the ROOT locale.
     * "m.learnsite.example" passes, but "notlearnsite.example" fails because the suffix test needs
     * the leading dot. A URL with no host returns false.
     */
    private static boolean isSiteHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("learnsite.example") || host.endsWith(".learnsite.example");
    }

    /**
     * The page's script gets the bridge only on this site's pages and on the host of the page
     * this screen opened; set before each page the view goes to, links and back alike.
     */
    public final void exposeBridgeFor(String url) {
        // Unlike isSiteHost, the comparison with jumpUrl's host is exact and case-sensitive. The
        // WebView applies adding or removing an interface from the next page load on, which is why
        // callers run this before navigating.
        String host = Uri.parse(url).getHost();
        if (isSiteHost(url) || host != null && host.equals(Uri.parse(jumpUrl).getHost())) {
            webView.addJavascriptInterface(jsBridge, "android");
        } else {
            webView.removeJavascriptInterface("android");
        }
    }

    @Override
    public void initData() {
        // The flag stays set while this screen exists; onDestroy removes it.
        AppConfigHelper.putInt(this, "APP_SHARE_KEY", 1);
        // Created with signature checking on, and registered before any request is sent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initListeners() {
        topbar.setRightOnClickListener(v -> {
            showPaymentOptions(0);
        });
        topbar.setLeftOnClickListener(v -> {
            handleBack();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to the share SDK first, so its share callbacks finish whatever the
        // request code is.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Result code 30 tells the page through the bridge that a purchase succeeded.
        if (resultCode == 30) {//支付更新页面
            jsBridge.buySuccess();
        }
        // Request 38 runs the network check again, so videoIntent from the earlier pl_id page must
        // still be set.
        if (requestCode == 38) {
            checkNetworkAndPlay();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * H5页面返回事件
     */
    public void handleBack() {
        // The entry one before the current index is the page goBack will land on. The bridge is
        // set for its URL first, so the change takes effect on that load.
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            exposeBridgeFor(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            webView.goBack();
        } else {
            goBackOrNext();
        }
    }

    @Override
    public void onBackPressed() {
        // Same steps as handleBack, so the system back key and the top bar's back button behave
        // the same way.
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            exposeBridgeFor(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            webView.goBack();
        } else {
            goBackOrNext();
        }
    }

    @Override
    public void onDestroy() {
        AppConfigHelper.remove(this, "APP_SHARE_KEY");
        super.onDestroy();
    }

    /**
     * 来自引导广告时跳转到nextActivity指定名字的activity，否则直接关闭页面
     */
    public final void goBackOrNext() {
        // MainRevisionActivity gets mainBundle as extras. Any other name is loaded by reflection
        // from this package without extras. An unknown name only prints a stack trace, and this
        // screen stays open.
        if (fromType != null && fromType.equals("guideAds")) {
            if (nextActivityName.equals("MainRevisionActivity")) {
                Intent bIntent = new Intent(context, MainRevisionActivity.class);
                bIntent.putExtras(mainBundle);
                startActivity(bIntent);
                finish();
            } else {
                try {
                    Class<?> mClass = Class.forName("com.valrira.hpcalligraphy.activity." + nextActivityName);
                    Intent bIntent = new Intent(context, mClass);
                    startActivity(bIntent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else {
            finish();
        }
    }

    /**
     * 进入h5视频页面时网络状态的提醒
     */
    public final void checkNetworkAndPlay() {
        // Four outcomes. With no network, a toast is shown and the screen closes. On WiFi, the
        // video starts and the screen closes. On mobile data with CARD_NET_SWITCH on, the video
        // starts, a toast is shown and the screen closes. On mobile data with it off, a dialog
        // opens and the screen stays.
        int netWorkStates = NetworkUtil.getNetworkState(context);
        boolean flow = SpUtils.getBoolean(context, "CARD_NET_SWITCH");
        if (netWorkStates != NetworkUtil.NETWORK_NONE) {
            if (netWorkStates != NetworkUtil.NETWORK_WIFI) {//非wifi网络
                if (!flow) {//不允许流量全屏
                    MyDailogBuilder builder = new MyDailogBuilder(context);
                    builder.setTitle("提示");
                    builder.setMessage("当前无wifi，是否允许用流量播放");
                    builder.setNegativeButton("取消", new WebDisDialogListener(this));
                    builder.setPositiveButton("前往设置", new WebDisNoWifiSettingsListener(this));
                    builder.create();
                    builder.show();
                } else {//允许流量全屏,播放
                    startActivity(videoIntent);
                    Toast.makeText(context, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
                    finish();
                }

            } else {//wifi环境,播放全屏
                startActivity(videoIntent);
                finish();
            }

        } else {//无网络
            Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /* 处理站内链接，录播课跳转到全屏播放
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload forwards to the String overload, so both API paths apply
            // the same rules.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // Ends the loading indicator, then calls the page's tooltip_bar_close function.
                // Any exception from either call is ignored.
                dismissLoading();
                view.loadUrl("javascript:tooltip_bar_close()");
            } catch (Exception e) {

            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The whole URL, path and query included, is lowercased before filtering, and the
            // lowercased form is also what is passed on to super.
            url = url.toLowerCase();
            if (UrlFilter.isBlocked(context, url)) {
                // A blocked resource gets a response with null MIME type, encoding and data, so
                // nothing is fetched for it.
                return new WebResourceResponse(null, null, null);
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        /*确定所加载内容是否跳转*/
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri currentUri = Uri.parse(url);
            String scheme = currentUri.getScheme();
            // A URL with no scheme, or with the cjkt scheme, is consumed, and nothing loads.
            if (TextUtils.isEmpty(scheme)) {
                return true;//请求的scheme为空白就直接拒绝
            } else if (scheme.equals("cjkt")) {
                return true;
            }
            //打开的是否是站内链接
            String host = currentUri.getHost();
            // A substring test on the host is used here, not isSiteHost, so any host containing
            // the site name counts as on-site.
            if (host != null && host.contains("learnsite.example")) {
                exposeBridgeFor(url);
                return false;
            } else {//平板上且无jump_type时拦截站外链接
                if (jumpType == null && DeviceInfoUtil.isTablet(WebDisActivity.this.context)) {
                    Log.e("TAG", "平板类app拦截非LEARNSITE.EXAMPLE链接");
                    return true;
                } else {
                    exposeBridgeFor(url);
                    return false;
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // "pl_id=" is found by substring. For "...?pl_id=12&x=1", split gives "12&x=1", and
            // the part before the first "&" is "12". The WebView is hidden before the network
            // check.
            if (url.contains("learnsite.example")) {
                if (url.contains("pl_id")) {//判断是否是一部录播课,准备播放
                    webView.setVisibility(View.GONE);
                    String[] plid = url.split("pl_id=");
                    String playID = plid[1].split("&")[0];
                    videoIntent = new Intent(context, VideoFullActivity.class);
                    String title = view.getTitle();
                    Bundle bundle = new Bundle();
                    bundle.putString("pl_id", playID);
                    bundle.putString("title", title);
                    bundle.putBoolean("canShare", false);
                    videoIntent.putExtras(bundle);
                    checkNetworkAndPlay();
                }
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels the load, so such a page never shows.
            handler.cancel();
        }

    }

    public void openCashBackPage(int curPage) {
        // A null fromType or MineFragment opens CashBackActivity marked as coming from here.
        // CashBackActivity as fromType closes this screen to return to it. Any other value does
        // nothing.
        if (fromType != null) {
            if (fromType.equals(MineFragment.class.getSimpleName())) {
                Intent mIntent = new Intent(context, CashBackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jumpFrom", WebDisActivity.class.getSimpleName());
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            } else if (fromType.equals(CashBackActivity.class.getSimpleName())) {
                finish();
            }
        } else {
            Intent mIntent = new Intent(context, CashBackActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpFrom", WebDisActivity.class.getSimpleName());
            mIntent.putExtras(bundle);
            startActivity(mIntent);
        }
    }

    public void showPaymentOptions(int position) {
        // Hands off to fetchAppShareCode in the parent class.
        fetchAppShareCode(context);
    }


    public void showWeChatQrDialog(int position) {
        // Views and listeners are wired only on the first call; the close, copy and QQ listeners
        // all receive this activity.
        if (qrDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_qr, null, false);
            ImageView iv_qr_close = (ImageView) view.findViewById(R.id.iv_qr_close);
            TextView tv_wenchat_num = (TextView) view.findViewById(R.id.wenchat_num);
            tv_wenchat_num.setText("微信号：demo_service");
            TextView tv_wenchat_copy = (TextView) view.findViewById(R.id.wenchat_copy);
            tv_wenchat_copy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tv_qq_service = (TextView) view.findViewById(R.id.qq_service);
            tv_qq_service.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            iv_qr_close.setOnClickListener(new WebDisDismissListener(this));
            tv_wenchat_copy.setOnClickListener(new CopyWechatClickListener(this));
            tv_qq_service.setOnClickListener(new WebDisQqClickListener(this));

            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(view, true);
            builder.setWidthRatio(0.86f);
            builder.setCancelable(false);
            builder.create();
            qrDialog = builder.show();
        } else {
            qrDialog.show();
        }
    }

    /**
     * 调起微信开营小程序
     */
    public void openTrainingCampApplet(int id) {
        //统计出口
        MobclickAgent.onEvent(context, "applets_entry" + id);
        // The event id joins the prefix and the camp id, so id 5 is logged as "applets_entry5".
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "page/trainingcamp/trainingcamp?camp_id=" + id;
        // 0 is the SDK's release program type; the camp id travels in the page path's query.
        req.miniProgramType = 0;
        api.sendReq(req);
    }


    /**
     * 支付宝支付下单
     */
    public final void buildAliPayOrder(AliPayInfoBean aliPayInfo) {
        // Builds the quoted key/value order string from the server's fields. For partner P and
        // seller S it starts partner="P"&seller_id="S". The signature also comes from the server
        // and is not computed here.
        String info = "";
        info = "partner=" + "\"" + aliPayInfo.getPartner() + "\"";
        info += "&seller_id=" + "\"" + aliPayInfo.getSeller_id() + "\"";
        info += "&out_trade_no=" + "\"" + aliPayInfo.getOut_trade_no() + "\"";
        info += "&subject=" + "\"" + aliPayInfo.getSubject() + "\"";
        info += "&body=" + "\"" + aliPayInfo.getBody() + "\"";
        info += "&total_fee=" + "\"" + aliPayInfo.getTotal_fee() + "\"";
        info += "&notify_url=" + "\"" + aliPayInfo.getNotify_url() + "\"";

        // 接口名称， 固定值
        info += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        info += "&payment_type=\"1\"";

        // 参数编码， 固定值
        info += "&_input_charset=\"utf-8\"";

        signAndPayAliPay(info, aliPayInfo.getSign());
    }

    /**
     * 支付宝支付方法
     */
    public void signAndPayAliPay(String info, String sign) {
        // Only the signature is URL-encoded. If encoding throws, the raw signature is used as it
        // is.
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The final form is info&sign="<encoded>"&sign_type="RSA". WebDisAlipayPayRunnable gets
        // this activity and that string, and a new thread is started for each call.
        final String payInfo = info + "&sign=\"" + sign + "\"&" + "sign_type=\"RSA\"";

        // 完整的符合支付宝参数规范的订单信息
        Runnable payRunnable = new WebDisAlipayPayRunnable(this, payInfo);

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    public void copyWeChatIdAndOpen(String num) {
        // The ID is copied before the install and version checks, so the copy and its toast happen
        // even when WeChat cannot be opened.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", num);
        cmb.setPrimaryClip(clip);
        Toast.makeText(context, "微信号已复制！", Toast.LENGTH_SHORT).show();

        if (!UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(context, "请先安装微信应用", Toast.LENGTH_SHORT);
            return;
        }
        if (!UMShareAPI.get(context).isSupport(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(context, "请先更新微信应用", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent();
        // Opens WeChat's launcher activity by explicit component in a new task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }

    /**
     * 分享弹出的菜单
     *
     * @param title   标题
     * @param content 内容描述
     * @param url     跳转链接
     * @param image   分享图片
     */
    public final void showShareOptions(String title, String content, String url, String image) {
        final Dialog dialog = new Dialog(this, R.style.DailogShowAnimStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_share, null);
        LinearLayout mLlShareLink = (LinearLayout) contentView.findViewById(R.id.ll_share_link);
        LinearLayout mLlShareWechat = (LinearLayout) contentView.findViewById(R.id.ll_share_wechat);
        LinearLayout mLlShareWechatFriend = (LinearLayout) contentView.findViewById(R.id.ll_share_wechat_friend);
        LinearLayout mLlShareWeibo = (LinearLayout) contentView.findViewById(R.id.ll_share_weibo);
        LinearLayout mLlShareQq = (LinearLayout) contentView.findViewById(R.id.ll_share_qq);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
//设置窗口高度为包裹内容
        lp.x = 0;
        lp.y = -20;
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the window height is the
        // content's natural height. The window spans the screen width and sits at the bottom,
        // offset by y = -20.
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
//将属性设置给窗口
        window.setAttributes(lp);
        dialog.show(); //显示对话框
        mLlShareLink.setOnClickListener(new ShareLinkListener(this, title, content, url, image));
        mLlShareWechat.setOnClickListener(new WebDisShareListener(this, title, content, url, image));
        mLlShareWechatFriend.setOnClickListener(new WebDisShareClickListener(this, title, content, url, image));
        mLlShareWeibo.setOnClickListener(new ShareDataClickListener(this, title, content, url, image));
        mLlShareQq.setOnClickListener(new ShareLinkClickListener(this, title, content, url, image));
    }

    /**
     * H5的套餐支付弹窗
     *
     * @param shareTitle   标题
     * @param packageId    跳转链接
     * @param sharePicture 分享图片
     */
    public void showPaymentDialog(String shareTitle, String packageId, String sharePicture) {
        shareDialog = new AlertDialog.Builder(context, R.style.DailogShowAnimStyle).create();
        Window window = shareDialog.getWindow();
        // show() comes before setContentView because an AlertDialog installs its own content the
        // first time it is shown, which would replace a layout set earlier.
        shareDialog.show();
        window.setContentView(R.layout.view_share);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        lp.width = display.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        // Same share layout as showShareOptions, but these listeners carry the package ID instead
        // of a link and description.
        LinearLayout mLlShareLink = (LinearLayout) window.findViewById(R.id.ll_share_link);
        LinearLayout mLlShareWechat = (LinearLayout) window.findViewById(R.id.ll_share_wechat);
        LinearLayout mLlShareWechatFriend = (LinearLayout) window.findViewById(R.id.ll_share_wechat_friend);
        LinearLayout mLlShareWeibo = (LinearLayout) window.findViewById(R.id.ll_share_weibo);
        LinearLayout mLlShareQq = (LinearLayout) window.findViewById(R.id.ll_share_qq);
        mLlShareLink.setOnClickListener(new WebDisPackageWechatShareClickListener(this, shareTitle, packageId, sharePicture));
        mLlShareWechat.setOnClickListener(new PackageShareClickListener(this, shareTitle, packageId, sharePicture));
        mLlShareWechatFriend.setOnClickListener(new WebDisPackageQqShareListener(this, shareTitle, packageId, sharePicture));
        mLlShareWeibo.setOnClickListener(new WebDisPackageQzoneShareClickListener(this, shareTitle, packageId, sharePicture));
        mLlShareQq.setOnClickListener(new SharePackageClickListener(this, shareTitle, packageId, sharePicture));
    }

    /**
     * @param packageId   套餐id
     * @param payMentType 支付类型
     */
    public void requestPayment(String packageId, String payMentType) {
        // "alipay" fetches the server-side order info asynchronously; WebDisAliPayInfoCallback
        // receives it with this activity.
        if (payMentType.equals("alipay")) {//支付宝
            apiService.getServerAliPayInfo(packageId, "server", "alipay", "app", String.valueOf(48))
                    .enqueue(new WebDisAliPayInfoCallback(this));
        } else if (payMentType.equals("wxpay")) {//微信
        }
    }

    /**
     * These static accessors let code that holds a WebDisActivity read and write its fields; each
     * setter returns the value it stored.
     */
    public static String getJumpType(WebDisActivity a) {
        return a.jumpType;
    }

    public static String getJumpUrl(WebDisActivity a) {
        return a.jumpUrl;
    }

    public static Handler getMHandler(WebDisActivity a) {
        return a.mHandler;
    }

    public static String getPackageId(WebDisActivity a) {
        return a.packageId;
    }

    public static AlertDialog getQrDialog(WebDisActivity a) {
        return a.qrDialog;
    }

    public static AlertDialog getShareDialog(WebDisActivity a) {
        return a.shareDialog;
    }

    public static String getShareText(WebDisActivity a) {
        return a.shareText;
    }

    public static boolean isFlowEnabled(WebDisActivity a) {
        return a.flowEnabled;
    }

    public static boolean setFlowEnabled(WebDisActivity a, boolean value) {
        a.flowEnabled = value;
        return value;
    }

    public static String getPageTitle(WebDisActivity a) {
        return a.pageTitle;
    }

    public static String getDescription(WebDisActivity a) {
        return a.description;
    }

    public static String getImageUrl(WebDisActivity a) {
        return a.imageUrl;
    }

    /** A title passed in by the caller stays; otherwise the page's own title is shown. */
    public static boolean hasFixedTitle(WebDisActivity a) {
        return !TextUtils.isEmpty(a.pageTitle);
    }

    /**
     * Starts the chain buildAliPayOrder, then signAndPayAliPay, then the background pay thread.
     */
    public static void startAliPay(WebDisActivity a, AliPayInfoBean aliPayInfo) {
        a.buildAliPayOrder(aliPayInfo);
    }

    public static void showShareOptionsFor(WebDisActivity a, String title, String content, String url, String image) {
        a.showShareOptions(title, content, url, image);
    }

    /**
     * Storing a non-empty title makes hasFixedTitle return true from then on.
     */
    public static String setPageTitle(WebDisActivity a, String value) {
        a.pageTitle = value;
        return value;
    }

    public static String setDescription(WebDisActivity a, String value) {
        a.description = value;
        return value;
    }

    public static String setImageUrl(WebDisActivity a, String value) {
        a.imageUrl = value;
        return value;
    }
}
