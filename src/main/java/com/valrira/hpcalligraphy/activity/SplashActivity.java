/*
 * Runs the launch screen. On creation it reports app start to the push and analytics services,
 * then initData checks any stored token with the server and reads the first-run flag. It then
 * either shows the user-agreement dialog, until the stored agreed flag is true, or goes straight
 * to the permission check. Permission results and screens returning with request code 111 both
 * lead back into SplashPermissionHelper. The extras bundle, first-run flag, delayFinished flag and
 * both dialogs are shared with helper classes through static accessors.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AgreementClickSpan;
import app.listeners.PrivacyPolicySpan;
import app.listeners.SplashInitTask;
import app.listeners.SplashDismissListener;
import app.listeners.SplashHandler;
import app.listeners.SplashLoginCallback;
import app.listeners.SplashPermissionCancelListener;
import listeners.SplashPermissionConfirmListener;
import app.listeners.SplashPermissionHelper;
import app.listeners.SplashSkipListener;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.FluorescenceAnimaView;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.util.IconFontProvider;

import prefs.SpUtils;

public class SplashActivity extends BaseActivity {

    public FluorescenceAnimaView animaView;
    public ImageView logoImage;
    /**
     * Cached copy of the IS_NOT_FIRST_RUN preference, read during initData.
     */
    public boolean isNotFirstRun;
    /**
     * Built afresh in initData with from set to this class's simple name, plus loginCode -1 when
     * no token is stored.
     */
    public Bundle extras;
    public AlertDialog agreementDialog;
    public AlertDialog permissionDialog;
    /**
     * Starts false and is read and written only through isDelayFinished and setDelayFinished.
     */
    public boolean delayFinished = false;
    public boolean permissionRequested = false;
    public Handler mHandler = new SplashHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "requestCode" + requestCode + "resultCode" + resultCode + "intent" + data);
        // Request code 111 runs the permission check again when the started screen returns.
        if (requestCode == 111) {
            requestPermissions();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        animaView = (FluorescenceAnimaView) findViewById(R.id.activity_splash_animaView);
        logoImage = (ImageView) findViewById(R.id.iv_logo_xiaomi);
        // The logo is shown only when the analytics channel equals the name compared here; for any
        // other channel it is hidden.
        if (AnalyticsConfig.getChannel(context).equals("WanDouJia")) {
            logoImage.setVisibility(View.VISIBLE);
        } else {
            logoImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        Log.e("TAG", "initData");

        // The bundle is created before the token check is sent, and that check's callback is given
        // this activity.
        extras = new Bundle();
        extras.putString("from", SplashActivity.class.getSimpleName());

        // 本地存有token时先校验token
        if(TokenStore.getTokenStore().getToken() != null){
            verifyToken();
        } else {
            /*
             * 未登录 loginCode = -1
             */
            extras.putInt("loginCode",-1);
        }
        //从存储中取出是否第一次运行app
        isNotFirstRun = isNotFirstRun();


        // Shows the agreement dialog until the preference reads true; once it does, the permission
        // check runs directly.
        if (!SpUtils.getBoolean(context, "IS_SPLASH_USERAGREEMENT_AGREEED")) {
            showAgreementDialog();
        } else {
            requestPermissions();
        }

    }

    public void stopAnimation() {
        animaView.stop();
    }

    public final boolean isNotFirstRun() {
        return SpUtils.getBoolean(context, "IS_NOT_FIRST_RUN");
    }

    public void startDelayedEntry() {

        // Posts SplashInitTask to run 3000 ms later on a Handler tied to the calling thread's
        // looper.
        new Handler().postDelayed(new SplashInitTask(this), 3000);
        Log.e("TAG", "请求权限");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes on only the request code and grant results; the permissions array is not
        // forwarded.
        SplashPermissionHelper.onPermissionsResult(this, requestCode, grantResults);
        Log.e("TAG", "onRequestPermissionsResult--requestCode" + requestCode + "permissions" + permissions + "grantResults" + grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        //友盟数据统计
        MobclickAgent.onEvent(context, "open_app");

        // Called only for its effect; the returned typeface is not kept.
        IconFontProvider.getIconTypeface();

        setSuppressResume(true);

    }

    /**
     * Builds the agreement dialog on the first call and re-shows the same instance later.
     * Characters 44 to 59 of the message get color and underline. A PrivacyPolicySpan click covers
     * 44 to 52 and an AgreementClickSpan covers 54 to 59, so character 53 is styled but not
     * clickable. The builder is set non-cancelable, and the agree and skip buttons each get a
     * listener holding this activity.
     */
    public void showAgreementDialog() {
        if (agreementDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_warm_agreement_tips, null, false);
            TextView tvAgree = (TextView) view.findViewById(R.id.tv_dialog_positive);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_dialog_subtitle);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_negative);

            //修改弹框中显示隐私政策的部分
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("为了加强对您个人信息的保护，根据最新法律法规要求，我们更新了隐私政策，请您仔细阅读并确认“隐私权相关政策”和“用户协议”（特别是加粗或下划线标注的内容），我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务，感谢您的信任。");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3993FF")),
                    44,//第一个value（包含） 从哪个角标开始
                    60,//第二个value（不含） 从哪个角标结束
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(new UnderlineSpan(),
                    44,//第一个value（包含） 从哪个角标开始
                    60,//第二个value（不含） 从哪个角标结束
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            PrivacyPolicySpan clickableSpan = new PrivacyPolicySpan(SplashActivity.this);
            AgreementClickSpan clickableSpan1 = new AgreementClickSpan(SplashActivity.this);
            builder.setSpan(clickableSpan,
                    44,//第一个value（包含） 从哪个角标开始
                    53,//第二个value（不含） 从哪个角标结束
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(clickableSpan1,
                    54,//第一个value（包含） 从哪个角标开始
                    60,//第二个value（不含） 从哪个角标结束
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            tvContent.setText(builder);
            //不设置这一行，点击事件不生效
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            //去掉点击链接时的高亮背景
            tvContent.setHighlightColor(Color.TRANSPARENT);

            tvAgree.setOnClickListener(new SplashDismissListener(this));
            tvCancel.setOnClickListener(new SplashSkipListener(this));
            MyDailogBuilder builder1 = new MyDailogBuilder(context);
            builder1.setView(view, true);
            builder1.setWidthRatio(0.79f);
            builder1.setCancelable(false);
            builder1.create();
            // Keeps the dialog that show returns, so later calls only call show on it again.
            agreementDialog = builder1.show();
        } else {
            agreementDialog.show();
        }
    }

    /**
     * Uses the same build-once-then-reuse pattern as the agreement dialog, with confirm and cancel
     * listeners that each receive this activity.
     */
    public final void showPermissionDialog() {
        if (permissionDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_warm_title_subtitle, null, false);
            TextView tvConfirm = (TextView) view.findViewById(R.id.tv_dialog_positive);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_negative);

            tvConfirm.setOnClickListener(new SplashPermissionConfirmListener(this));
            tvCancel.setOnClickListener(new SplashPermissionCancelListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(view, true);
            builder.setWidthRatio(0.79f);
            builder.setCancelable(false);
            builder.create();
            permissionDialog = builder.show();
        } else {
            permissionDialog.show();
        }
    }

    public final void verifyToken() {
        // Sends the stored-token check asynchronously; SplashLoginCallback handles the reply with
        // this activity.
        apiService.getVerifyToken().enqueue(new SplashLoginCallback(this));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestPermissions() {
        SplashPermissionHelper.checkPermissions(this);
        Log.e("TAG","检查并请求权限");
    }

    public static Bundle getExtras(SplashActivity activity) {
        return activity.extras;
    }

    public static boolean isNotFirstRun(SplashActivity activity) {
        return activity.isNotFirstRun;
    }

    public static boolean isDelayFinished(SplashActivity activity) {
        return activity.delayFinished;
    }

    public static void setDelayFinished(SplashActivity activity, boolean delayFinished) {
        activity.delayFinished = delayFinished;
    }

    public static AlertDialog getAgreementDialog(SplashActivity activity) {
        return activity.agreementDialog;
    }

    public static AlertDialog getPermissionDialog(SplashActivity activity) {
        return activity.permissionDialog;
    }

    public static void showPermissionDialog(SplashActivity activity) {
        activity.showPermissionDialog();
    }

    public static void checkPermissions(SplashActivity activity) {
        activity.requestPermissions();
    }
}
