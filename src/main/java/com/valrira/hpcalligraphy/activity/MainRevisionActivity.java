/*
 * The app's main tabbed screen. initViews pairs five tab views with five fragment classes in a
 * FragmentTabManager and opens the first tab. initData reads extras from the launching intent
 * (new-user event, sign-in streak dialog, relogin dialog) and sends two asynchronous API requests.
 * showWebDialog loads a URL into a full-screen WebView. Its JavaScript bridge only posts messages
 * to the shared handler, so page actions are handled on the main thread by MainRevisionHandler.
 * The back key runs a chain kept in shared preferences: a one-time rating prompt, then a periodic
 * feedback prompt, then press-twice-to-exit.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ActivityDialogCallback;
import app.listeners.FeedbackDialogListener;
import app.listeners.MainRevisionCallback;
import app.listeners.MainRevisionDismissTask;
import app.listeners.MainRevisionHandler;
import app.listeners.MainRevisionWebClient;
import app.listeners.MarketDialogListener;
import app.listeners.WebBackKeyListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import config.AppConfigHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.CourseFragment;
import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.valrira.hpcalligraphy.fragment.StatisticsFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import app.util.DateUtils;
import app.util.DeviceInfoUtil;
import utils.FragmentTabManager;
import app.util.ReloginDialogHelper;
import app.util.StatusBarUtils;
import app.util.UrlFilter;

import prefs.SpUtils;

import event.EventMessage;
import event.EventBus;

import events.NewUserEvent;

import java.util.Calendar;

public class MainRevisionActivity extends BaseActivity {

    /**
     * Shared by ActionWindowBridge and built around this activity, so MainRevisionHandler can act
     * on it. JavaScript interface calls arrive on a WebView background thread, and this handler
     * moves their work onto the main thread.
     */
    public Handler handler = new MainRevisionHandler(this);

    /**
     * Codes for handler messages. closeActionWindow sends msgClose, and intentActionWindow sends
     * msgIntent with the URL stored under "url" in the message data.
     */
    public final int msgClose = 5;
    public final int msgReserved = 6;
    public final int msgIntent = 7;
    /**
     * Milliseconds of the last back press that showed the exit toast. Because it starts at 0, the
     * first press always gives "now - 0 > 2000" and shows the toast instead of exiting.
     */
    public long lastBackPressTime = 0L;
    /**
     * Created in initViews. onActivityResult and onNewIntent use it without a null check, so they
     * depend on initViews having run; selectMyCourseTab checks for null.
     */
    public FragmentTabManager tabHelper;

    public FrameLayout flMainContainer;

    public ImageView ivHost;
    public TextView tvHost;
    public LinearLayout llHost;

    public ImageView ivMyCourse;
    public TextView tvMyCourse;
    public LinearLayout llMyCourse;

    public ImageView ivOrbit;
    public TextView tvOrbit;
    public LinearLayout llOrbit;

    public ImageView ivMine;
    public TextView tvMine;
    public LinearLayout llMine;

    public View viewRead;


    /**
     * Each showWebDialog or showContinuousDaysDialog call replaces the matching field with a new
     * dialog. The static getters below let outside listener classes reach the most recent one.
     */
    public AlertDialog webDialog;
    public AlertDialog tipsDialog;

    public static AlertDialog getTipsDialog(MainRevisionActivity a) {
        return a.tipsDialog;
    }

    public static AlertDialog getWebDialog(MainRevisionActivity a) {
        return a.webDialog;
    }

    public static void showWebDialog(MainRevisionActivity a, String urlStr) {
        a.showWebDialog(urlStr);
    }

    /**
     * showReadView and hideReadView toggle viewRead. GONE also removes it from layout, not just
     * from sight.
     */
    public void showReadView() {
        this.viewRead.setVisibility(View.VISIBLE);
    }
    public void selectMyCourseTab() {
        if (tabHelper != null) {
            tabHelper.selectTab(llMyCourse);
        }
    }

    /**
     * The dialog is shown before setContentView because AlertDialog installs its own layout when
     * first shown, which would replace content set earlier. The counts are turned into strings
     * because setText(int) treats an int as a resource id. MainRevisionDismissTask gets this
     * activity and runs 3500 ms later.
     */
    public final void showContinuousDaysDialog(int days, int credits) {
        tipsDialog = new AlertDialog.Builder(this, R.style.MMThemeDataSheet).create();
        Window window = tipsDialog.getWindow();
        tipsDialog.show();
        window.setContentView(R.layout.dialog_continuous_sgin_in);
        TextView tvDays = (TextView) window.findViewById(R.id.tv_days);
        TextView tvCredits = (TextView) window.findViewById(R.id.tv_credits);
        tvDays.setText(days + "");
        tvCredits.setText(credits + "");
        new Handler().postDelayed(new MainRevisionDismissTask(this), 3500);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.e("TAG","onActivityResult");

        // Only result code 5028 is forwarded to the course fragment. Every result still reaches
        // super afterward.
        CourseFragment fragment = tabHelper.getCourseFragment();
        if (fragment != null && resultCode == 5028) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        Log.e("TAG","onDestroy");
        super.onDestroy();
    }
    /**
     * 以网页弹窗打开指定地址
     */
    public final void showWebDialog(String urlStr) {
        // Uses the inherited context field. It is not cancelable, so back presses reach only the
        // WebBackKeyListener attached at the end, which is given this WebView.
        webDialog = new AlertDialog.Builder(context, R.style.WebDialogTheme).create();
        Window window = webDialog.getWindow();
        webDialog.setCancelable(false);
        webDialog.show();
        window.setContentView(R.layout.dialog_action_web_window);
        // The window attributes are changed in place to fill the parent, centered.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        final WebView webView = (WebView) window.findViewById(R.id.web_action);
        webView.setWebViewClient(new MainRevisionWebClient(this));
        // The user agent is the WebView's default string with UrlFilter's suffix appended.
        String ua = webView.getSettings().getUserAgentString();

        webView.getSettings().setSavePassword(false);

        webView.getSettings().setUserAgentString(ua+UrlFilter.getUserAgentSuffix(500));
        webView.getSettings().setJavaScriptEnabled(true);        //打开js支持
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebChromeClient(new WebChromeClient());

        //允许缓存，设置缓存位置
        webView.getSettings().setDomStorageEnabled(true);
        // The app cache is capped at 1024*1024*8 = 8,388,608 bytes and stored in the app's cache
        // directory. From API 19, LOAD_CACHE_ELSE_NETWORK uses cached resources even when stale
        // and goes to the network only on a miss.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Page scripts see the bridge as window.android. Only its @JavascriptInterface methods can
        // be called.
        webView.addJavascriptInterface(new ActionWindowBridge(this), "android");
        Log.i("showurl", urlStr);
        webView.loadUrl(urlStr);
        webDialog.setOnKeyListener(new WebBackKeyListener(this,webView));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean isFirstLevel = SpUtils.getBoolean(context, "firstBuy");
            boolean haveDialog = SpUtils.getBoolean(context, "haveDialog");
            int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            //第一次购买弹出评价界面
            if (isFirstLevel && !haveDialog) {
                MyDailogBuilder builder = new MyDailogBuilder(context);
                builder.setTitle("评价应用程序");
                builder.setMessage("喜欢我们的视频吗?支持一下吧!");
                builder.setNegativeButton("不用了");
                builder.setPositiveButton("去评分", new MarketDialogListener(this));
                builder.create();
                builder.show();
                SpUtils.putBoolean(context, "haveDialog", true);
            }
            //反馈弹窗，一周弹一次
            else if (daysSince(day, SpUtils.getInt(context, "lastTime")) >= SpUtils.getInt(context, "intervalTime")) {
                MyDailogBuilder builder = new MyDailogBuilder(context);
                builder.setTitle("提交建议反馈");
                builder.setMessage("我们非常看重您给我们的建议呢！");
                builder.setNegativeButton("不提了");
                builder.setPositiveButton("去反馈", new FeedbackDialogListener(this));
                builder.create();
                builder.show();
                SpUtils.putInt(context, "lastTime", day);
                SpUtils.putInt(context, "intervalTime", 7);
            }
            //再按一次退出程序
            else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                APP.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gives the day-of-year difference. A negative value means the year wrapped, so the previous
     * year's length is added. Example: lastDay 360, day 5, previous year of 365 days: 5-360 =
     * -355, plus 365 = 10. Only one wrap is handled.
     */
    private static int daysSince(int day, int lastDay) {
        int diff = day - lastDay;
        if (diff < 0) {
            Calendar prev = Calendar.getInstance();
            prev.add(Calendar.YEAR, -1);
            diff += prev.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return diff;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reacts only when "TabFragment" holds a value other than -1. The bundle goes in the
        // second argument slot, matching CourseFragment's place in the class list. Defaults are
        // subject 0, module -1 and needSelect false, and then the course tab is selected.
        if (intent.getIntExtra("TabFragment",-1)!=-1){
            Bundle bd = new Bundle();
            bd.putInt("subject",intent.getIntExtra("subject",0));
            bd.putInt("module",intent.getIntExtra("module",-1));
            bd.putBoolean("needSelect",intent.getBooleanExtra("needSelect",false));
            tabHelper.setArguments(null,bd,null,null);
            tabHelper.selectTab(llMyCourse);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG","onPause");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.e("TAG","onRestart");
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG","onResume");
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.e("TAG","onStart");
    }
    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG","onStop");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {

        Bundle bd = getIntent().getExtras();
        if(bd!=null && Boolean.valueOf(bd.getBoolean("newUser",false))){
            EventMessage msg = new EventMessage<>(new NewUserEvent(true));
            EventBus.getInstance().post(msg);
        }
        // Runs only when "from" equals "SplashActivity". The loginCode default of -1 matches no
        // case.
        if (bd != null && bd.getString("from")!=null && bd.getString("from").equals("SplashActivity")) {
            int code = bd.getInt("loginCode", -1);
            Log.e("TAG", "logincode" + code);
            switch (code) {
                case 0:
                    // The streak dialog needs more than one consecutive day and shows at most once
                    // per day. The key is year*1000 + day-of-year, so the same day number in two
                    // consecutive years gives keys 1000 apart, and a new year never matches the
                    // previous one.
                    int cDays = bd.getInt("days");
                    int score = bd.getInt("credits");
                    if (cDays > 1) {
                        int lastTime = SpUtils.getInt(context, "LAST_TIPS_SHOW_TIME");
                        Calendar now = Calendar.getInstance();
                        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
                        if (today != lastTime) {
                            showContinuousDaysDialog(cDays, score);
                            SpUtils.putInt(context, "LAST_TIPS_SHOW_TIME", today);
                        }
                    }
                    break;
                case 40004:

                    break;
                case 40011:
                    // Code 40011 shows the relogin dialog.
                    ReloginDialogHelper.showReloginDialog(context);
                    break;
            }
        }
        // 提交设备信息
        String channel = (String) AppConfigHelper.getParam(this, "CHANNEL_NAME", "");
        apiService.commitDeviceInfo("android", DeviceInfoUtil.getVersionName(context),
                android.os.Build.MODEL,
                channel,
                DeviceInfoUtil.getDeviceId(context),
                getPackageName(),
                "",
                DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"))
                .enqueue(new MainRevisionCallback(this));
        // 首页活动弹窗
        apiService.getActivityDialogInfo().enqueue(new ActivityDialogCallback(this));
    }

    @Override
    public int getLayoutId() {
        // Sets up the status bar as a side effect before returning the layout id.
        StatusBarUtils.setStatusBar(this);
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {

        // Tab views and fragment classes are matched by position: llHost with MajiaIndexFragment,
        // llMyCourse with CourseFragment, llOrbit with StatisticsFragment, llMine with
        // MajiaMineFragment, and ll_personal, looked up directly by id, with MineFragment.
        tabHelper = new FragmentTabManager(getSupportFragmentManager(), R.id.fl_main_container);
        tabHelper.setTabViews(llHost, llMyCourse, llOrbit, llMine, findViewById(R.id.ll_personal));
        tabHelper.setFragmentClasses(MajiaIndexFragment.class, CourseFragment.class, StatisticsFragment.class, MajiaMineFragment.class, MineFragment.class);
        tabHelper.selectTab(llHost);
    }

    public void hideReadView(){
        this.viewRead.setVisibility(View.GONE);
    }

    /**
     * Methods exposed to page JavaScript. They only build a Message and send it to the activity's
     * handler.
     */
    private class ActionWindowBridge {
        public Context context;

        public ActionWindowBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void closeActionWindow() {
            Message msg = new Message();
            msg.what = msgClose;
            handler.sendMessage(msg);
        }
        @JavascriptInterface
        public void intentActionWindow(String intentStr) {
            // The target string travels in the message's data bundle under "url", where the
            // handler reads it for msgIntent.
            Message msg = new Message();
            msg.what = msgIntent;
            Bundle bd = new Bundle();
            bd.putString("url", intentStr);
            msg.setData(bd);
            handler.sendMessage(msg);
        }


    }
}
