/*
 * Shows a class screen with two grids, one of classes and one of members, plus a popup for
 * inviting teachers or students. onCreate finds the views, then initData reads the session from
 * the "Login" preferences, creates the Volley queue and attaches adapters over classList and
 * memberList. After that loadClassDetail queues the detail request handled by
 * MyClassResponseListener, and the WeChat API handle is created. The invite code and share fields
 * start empty and are written through the static setters. The popup wires six share targets and a
 * phone submit button, and the submit ends in postInvite, which sends a Retrofit call chosen by
 * the invite type.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ClassPopupTouchListener;
import app.listeners.MyClassBackClickListener;
import app.listeners.MyClassClickListener;
import app.listeners.MyClassCopyListener;
import app.listeners.MyClassDismissClickListener;
import app.listeners.MyClassDismissListener;
import app.listeners.MyClassErrorListener;
import listeners.MyClassInviteButtonListener;
import app.listeners.MyClassInviteClickListener;
import app.listeners.MyClassWeiboInviteClickListener;
import app.listeners.MyClassInviteListener;
import app.listeners.MyClassQzoneInviteClickListener;
import app.listeners.MyClassItemClickListener;
import listeners.MyClassRequest;
import app.listeners.MyClassResponseListener;
import app.listeners.MyClassSendCallback;
import app.listeners.MyClassShareInviteListener;
import app.listeners.MyClassSubmitListener;
import app.listeners.MyClassInviteTeacherClickListener;

import app.ui.ImageTitleAdapter;
import app.ui.MyClassListAdapter;

import model.HomeworkRankItem;
import model.TeacherItem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.util.ScrollViewGridLayoutManager;
import com.obvimex.libhttp.RetrofitClient;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends OldBaseActivity{
    /**
     * Replaced on each showInvitePopup call, and null until the first popup is shown.
     */
    public PopupWindow invitePopup;
    public Typeface iconTypeface;

    /**
     * Both adapters are built in initData over classList and memberList themselves, so they read
     * whatever those lists hold.
     */
    public MyClassListAdapter classAdapter;
    public ImageTitleAdapter memberAdapter;

    public List<TeacherItem> classList;
    public List<HomeworkRankItem> memberList;

    public RecyclerView classRecycler;
    public RecyclerView memberRecycler;

    public RelativeLayout rootLayout;

    public LinearLayout inviteTeacherLayout;
    public LinearLayout inviteStudentLayout;

    public String cookies;
    public String token;
    public String csrfKey;
    public String csrfValue;
    /**
     * Created in initData. loadClassDetail adds to it and onDestroy stops it.
     */
    public RequestQueue requestQueue = null;

    public TextView titleText;
    public TextView classCountText;

    public TextView backIcon;
    public TextView joinIcon;
    public TextView shareIcon;
    public TextView inviteButton;

    /**
     * Empty until written through the static setters below.
     */
    public String inviteCode = "";
    public String shareUrl = "";
    public String shareTitle = "";
    public String shareDescription = "";

    /**
     * Created at the end of onCreate. onActivityResult uses it for request code 257.
     */
    public IWXAPI wxApi;

    /**
     * Static entry to showInvitePopup, where type 1 means teacher and 0 means student.
     */
    public static void openInvitePopup(MyClassActivity myClassActivity, int type)
    {
        myClassActivity.showInvitePopup(type);
    }

    /**
     * The static getters read each field live, so values set later through the setters are visible
     * to callers.
     */
    public static String getCookies(MyClassActivity myClassActivity)
    {
        return myClassActivity.cookies;
    }

    public static PopupWindow getInvitePopup(MyClassActivity myClassActivity)
    {
        return myClassActivity.invitePopup;
    }

    public static TextView getClassCountText(MyClassActivity myClassActivity)
    {
        return myClassActivity.classCountText;
    }

    public static String getInviteCode(MyClassActivity myClassActivity)
    {
        return myClassActivity.inviteCode;
    }

    public static String getShareUrl(MyClassActivity myClassActivity)
    {
        return myClassActivity.shareUrl;
    }

    public static String getShareDescription(MyClassActivity myClassActivity)
    {
        return myClassActivity.shareDescription;
    }

    public static String getShareTitle(MyClassActivity myClassActivity)
    {
        return myClassActivity.shareTitle;
    }

    public static List getMemberList(MyClassActivity myClassActivity)
    {
        return myClassActivity.memberList;
    }

    public static MyClassListAdapter getClassAdapter(MyClassActivity myClassActivity)
    {
        return myClassActivity.classAdapter;
    }

    public static ImageTitleAdapter getMemberAdapter(MyClassActivity myClassActivity)
    {
        return myClassActivity.memberAdapter;
    }

    /**
     * Re-reads the session fields from the "Login" preferences on every result. It also forwards
     * the result to UMShareAPI, and for request code 257 sends a WeChat message and closes the
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SharedPreferences pref = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = pref.getString("Cookies", null);
        csrfKey = pref.getString("csrf_code_key", null);
        csrfValue = pref.getString("csrf_code_value", null);
        token = pref.getString("token", null);

        // Forwarded for every request code, before the 257 check.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);

        if (requestCode == 257) {
            // The WXAppExtendObject has no data set, so the message carries only the title and
            // description.
            WXAppExtendObject appdata = new WXAppExtendObject();
            WXMediaMessage media = new WXMediaMessage();
            media.title = "硬笔书法入门，你值得拥有";
            media.description = "硬笔书法入门成就名校梦想";
            media.mediaObject = appdata;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = media;
            // WXSceneSession sends to a WeChat chat.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);
            // finish runs right after sendReq, without waiting for any reply from WeChat.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_class);
        // Order matters here. initViews must find the recyclers before initData attaches adapters
        // to them. initData must create requestQueue and read token before loadClassDetail queues
        // its request.
        initViews();
        initData();
        loadClassDetail();
        // Created after loadClassDetail, so wxApi is only set once onCreate has returned.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void loadClassDetail()
    {
        // A missing token is concatenated as the text "null" into the URL.
        String url = AppInfo.appDir+"member/classes/get_detail?token="+token;
        // Logs only the endpoint path, without the token query.
        Log.i("url",AppInfo.appDir+"member/classes/get_detail");
        MyClassRequest request = new MyClassRequest(this, Request.Method.GET, url, null, new MyClassResponseListener(this),new MyClassErrorListener(this));
        requestQueue.add(request);
    }

    public final void initData() {
        // Same session read as onActivityResult, where any absent key yields null.
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences pref = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = pref.getString("Cookies", null);
        csrfKey = pref.getString("csrf_code_key", null);
        csrfValue = pref.getString("csrf_code_value", null);
        token = pref.getString("token", null);

        classList = new ArrayList<>();
        memberList = new ArrayList<>();
        classAdapter = new MyClassListAdapter(this, classList);
        memberAdapter = new ImageTitleAdapter(this, memberList);

        classRecycler.setAdapter(classAdapter);
        memberRecycler.setAdapter(memberAdapter);

        // The values 3 and 4 are the span counts passed for the class grid and the member grid.
        classRecycler.setLayoutManager(new ScrollViewGridLayoutManager(this, 3));
        memberRecycler.setLayoutManager(new ScrollViewGridLayoutManager(this, 4));
        // Item clicks are routed through the adapter, since RecyclerView itself offers no item
        // click listener.
        classAdapter.setListener(new MyClassItemClickListener(this));

    }

    public final void initViews()
    {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

        backIcon = (TextView)findViewById(R.id.iv_back);
        backIcon.setTypeface(iconTypeface);
        backIcon.setOnClickListener(new MyClassBackClickListener(this));

        joinIcon = (TextView)findViewById(R.id.tv_add);
        joinIcon.setTypeface(iconTypeface);

        shareIcon = (TextView)findViewById(R.id.tv_share);
        shareIcon.setTypeface(iconTypeface);

        inviteButton = (TextView)findViewById(R.id.tv_top_bar_right);
        inviteButton.setText(R.string.icon_invite);
        inviteButton.setTypeface(iconTypeface);
        // The plain setTextSize overload takes scaled pixels, so the icon glyph is drawn at 18 sp.
        inviteButton.setTextSize(18);
        inviteButton.setOnClickListener(new MyClassInviteButtonListener(this));

        titleText = (TextView)findViewById(R.id.tv_top_bar_title);
        titleText.setText("我的班级");

        classCountText = (TextView)findViewById(R.id.tv_group_size);

        rootLayout = (RelativeLayout)findViewById(R.id.rl_class_root);

        classRecycler = (RecyclerView)findViewById(R.id.rv_class);
        memberRecycler = (RecyclerView)findViewById(R.id.rv_member);

        // With nested scrolling off, an enclosing scroll container moves both grids as part of one
        // page.
        classRecycler.setNestedScrollingEnabled(false);
        memberRecycler.setNestedScrollingEnabled(false);

        inviteTeacherLayout = (LinearLayout)findViewById(R.id.ll_invite_teacher);
        inviteStudentLayout = (LinearLayout)findViewById(R.id.ll_invite_student);

        inviteTeacherLayout.setOnClickListener(new MyClassInviteTeacherClickListener(this));
        inviteStudentLayout.setOnClickListener(new MyClassClickListener(this));
    }

    public static List<TeacherItem> getClassList(MyClassActivity myClassActivity)
    {
        return myClassActivity.classList;
    }


    /**
     * An assignment expression yields the stored value, so each setter returns the argument it
     * just stored.
     */
    public static String setInviteCode(MyClassActivity myClassActivity,String inviteCode)
    {
        return myClassActivity.inviteCode = inviteCode;
    }

    public static String setShareUrl(MyClassActivity myClassActivity,String shareUrl)
    {
        return myClassActivity.shareUrl = shareUrl;
    }

    public static String setShareDescription(MyClassActivity myClassActivity,String shareDescription)
    {
        return myClassActivity.shareDescription = shareDescription;
    }

    public static String setShareTitle(MyClassActivity myClassActivity,String shareTitle)
    {
        return myClassActivity.shareTitle = shareTitle;
    }

    /**
     * Builds a new popup on every call and replaces the stored invitePopup reference. type 1
     * means teacher and 0 means student. Any other value keeps the layout's default texts, but
     * every listener still receives it.
     */
    public final void showInvitePopup(final int type) {
        // Inflated with no parent, because the view becomes the popup's own content.
        View v = LayoutInflater.from(this).inflate(R.layout.popup_window_teacher_invite,null);
        // The popup covers the whole screen, and the final true makes it focusable so the
        // EditTexts can take input.
        invitePopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        invitePopup.setTouchable(true);
        invitePopup.setOutsideTouchable(true);
        invitePopup.setFocusable(true);

        // The interceptor sees touch events before the popup's content does.
        invitePopup.setTouchInterceptor(new ClassPopupTouchListener(this));
        invitePopup.setOnDismissListener(new MyClassDismissListener(this));
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        invitePopup.setBackgroundDrawable(new BitmapDrawable());

        TextView closeIcon = (TextView)v.findViewById(R.id.iv_cancel);
        closeIcon.setTypeface(iconTypeface);
        closeIcon.setOnClickListener(new MyClassDismissClickListener(this));

        TextView inviteTitle = (TextView)v.findViewById(R.id.tv_top_bar_title);
        TextView inviteContent = (TextView)v.findViewById(R.id.tv_invite_content);
        final EditText inputPhone = (EditText)v.findViewById(R.id.et_input_phone);
        final EditText inputRemark = (EditText)v.findViewById(R.id.et_remark);
        final Button btnInvite = (Button)v.findViewById(R.id.btn_invite);

        TextView friendIcon = (TextView)v.findViewById(R.id.friend);
        friendIcon.setTypeface(iconTypeface);
        TextView wechatIcon = (TextView)v.findViewById(R.id.wechat);
        wechatIcon.setTypeface(iconTypeface);
        TextView qqIcon = (TextView)v.findViewById(R.id.qq);
        qqIcon.setTypeface(iconTypeface);
        TextView zoneIcon = (TextView)v.findViewById(R.id.zone);
        zoneIcon.setTypeface(iconTypeface);
        TextView linkIcon = (TextView)v.findViewById(R.id.link);
        linkIcon.setTypeface(iconTypeface);
        TextView weiboIcon = (TextView)v.findViewById(R.id.wei_bo);
        weiboIcon.setTypeface(iconTypeface);

        LinearLayout wechatLayout = (LinearLayout)v.findViewById(R.id.ll_wechat_moments);
        LinearLayout friendLayout = (LinearLayout)v.findViewById(R.id.ll_wechat);
        LinearLayout weiboLayout = (LinearLayout)v.findViewById(R.id.ll_wei_bo);
        LinearLayout qqLayout = (LinearLayout)v.findViewById(R.id.ll_qq);
        LinearLayout qqZoneLayout = (LinearLayout)v.findViewById(R.id.ll_qq_zone);
        LinearLayout linkLayout = (LinearLayout)v.findViewById(R.id.ll_link);

        // Every share target gets its own listener carrying type, so one popup layout serves both
        // teacher and student invites.
        qqZoneLayout.setOnClickListener(new MyClassInviteClickListener(this, type));
        friendLayout.setOnClickListener(new MyClassInviteListener(this,type));
        qqLayout.setOnClickListener(new MyClassShareInviteListener(this,type));
        wechatLayout.setOnClickListener(new MyClassQzoneInviteClickListener(this,type));
        weiboLayout.setOnClickListener(new MyClassWeiboInviteClickListener(this,type));
        linkLayout.setOnClickListener(new MyClassCopyListener(this, type));

        if (type == 1) {
            inviteTitle.setText("邀请更多老师加入班级");
            inviteContent.setText("请将老师手机号正确地输入下方输入框中，我们将会以短信的方式通知您的老师加入班级");
        } else if (type == 0) {
            inviteTitle.setText("邀请更多同学加入班级");
            inviteContent.setText("请将同学手机号正确地输入下方输入框中，我们将会以短信的方式通知您的同学加入班级");
        }
        // The EditTexts themselves are passed on, so their text is read when the button is
        // clicked, not now.
        btnInvite.setOnClickListener(new MyClassSubmitListener(this, inputPhone, inputRemark, type));

        // Centered over rootLayout, which must already be found by initViews.
        invitePopup.showAtLocation(rootLayout, Gravity.CENTER, 0,0);
    }

    public static void invite(MyClassActivity myClassActivity, int type, String phone, String remark)
    {
        myClassActivity.postInvite(type,phone,remark);
    }

    /**
     * Type 1 posts a teacher invite and type 0 a student invite, each with the fixed first
     * argument "4" followed by remark and phone. Any other type sends nothing, and both calls
     * report to the same asynchronous MyClassSendCallback.
     */
    public final void postInvite(final int type, String phone, String remark) {
        MyClassSendCallback sendCallback = new MyClassSendCallback(this);
        if (type == 1) {
            RetrofitClient.getAPIService().postInviteTeacher("4", remark, phone)
                    .enqueue(sendCallback);
        } else if (type == 0) {
            RetrofitClient.getAPIService().postInviteStudent("4", remark, phone)
                    .enqueue(sendCallback);
        }
    }
}
