/*
 * Loads a list of messages from the server's classesMessage endpoint into a ListView, shows one
 * message's details, and posts a reply typed into etReply. onCreate sets the layout and calls
 * initViews, which finds the views, sets fonts, attaches the adapter and the listeners, and then
 * queues the first request. readIntentExtras runs after that. requestMessages and refreshMessages
 * build the same authenticated GET on one lazily created Volley queue and differ only in which
 * listener pair handles the result. Listener classes reach this activity's views and actions only
 * through the static accessors at the end of the class. onDestroy stops and drops the queue.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.TeacherBackClickListener;
import app.listeners.TeacherMessageErrorListener;
import app.listeners.TeacherMessageRefreshErrorListener;
import app.listeners.TeacherMessageHideListener;
import app.listeners.TeacherMessageItemListener;
import app.listeners.TeacherMessageResponseListener;
import app.listeners.TeacherMessageRefreshResponseListener;
import app.listeners.TeacherReplyCallback;
import app.util.AppInfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.TeacherMessageAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeacherMessageActivity extends OldBaseActivity {
    /**
     * Index taken from the "point" intent extra; it stays 0 when the intent has no extras or no
     * such key, because Bundle.getInt defaults to 0. Listeners read it through getPoint.
     */
    public int point;
    public ListView listMessages;
    public View viewRefresh;
    public Button btnReply;
    public EditText etReply;
    // 老师回复消息的Layout
    public FrameLayout frameReply;
    // 没有消息的空白页面Layout
    public FrameLayout frameEmpty;
    public TextView tvTitle, tvContent, tvSender, tvDate, tvStatus, tvEmpty;
    public RelativeLayout layoutReply;
    // 头像
    public ImageView imageAvatar;
    public TextView tvIconBack, tvIconSend;
    public Typeface iconTypeface;
    // 消息记录
    public List<Map<String,String>> messageHistory;
    /**
     * Built in initViews around messageList, the list created with the field; listeners obtain it
     * through getMessageAdapter.
     */
    public TeacherMessageAdapter messageAdapter;
    // 消息
    public List<Map<String, String>> messageList = new ArrayList<>();
    public String token;
    /**
     * Created by whichever request method runs first and shared by both, so a refresh reuses the
     * queue of the first load.
     */
    private RequestQueue requestQueue;

    /**
     * The layout must be set before initViews, since every findViewCast call looks up a view in
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teacher_message);
        initViews();
        // This runs after the first request is queued, but Volley delivers responses on the main
        // thread after onCreate returns, so the response listeners see point already set.
        readIntentExtras();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stopping halts the queue's dispatch; nulling it makes a later request call build a
            // fresh queue instead of adding to a stopped one.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The page name must match the one passed to onPageStart in onResume, so the analytics
        // library can pair the two calls.
        MobclickAgent.onPageEnd("作业端教师消息页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("作业端教师消息页面");
        super.onResume();
    }

    // 解析传过来的数据
    public final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle!=null){
            // With extras present but no "point" key, getInt returns 0.
            int ppoint=bundle.getInt("point");
            point = ppoint;
        }
    }

    public final void initViews() {
        // The icon font makes the text of tvIconBack and tvIconSend render as icon glyphs.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        viewRefresh = findViewCast(R.id.view_refresh);
        btnReply = (Button) findViewCast(R.id.btn_reply);
        etReply = (EditText) findViewCast(R.id.et_reply);
        frameReply = (FrameLayout) findViewCast(R.id.frame_reply);
        frameEmpty = (FrameLayout) findViewCast(R.id.frame_empty);
        layoutReply = (RelativeLayout) findViewCast(R.id.layout_reply);
        tvIconBack = (TextView) findViewCast(R.id.tv_icon_back);
        tvTitle = (TextView) findViewCast(R.id.tv_title);
        tvContent = (TextView) findViewCast(R.id.tv_content);
        tvSender = (TextView) findViewCast(R.id.tv_sender);
        tvDate = (TextView) findViewCast(R.id.tv_date);
        tvStatus = (TextView) findViewCast(R.id.tv_status);
        tvEmpty = (TextView) findViewCast(R.id.tv_empty);
        tvIconSend = (TextView) findViewCast(R.id.tv_icon_send);
        listMessages = (ListView) findViewCast(R.id.list_messages);
        imageAvatar = (ImageView) findViewCast(R.id.head_image);

        // 设置字体
        tvIconBack.setTypeface(iconTypeface);
        tvIconSend.setTypeface(iconTypeface);
        // 设置监听事件
        layoutReply.setOnClickListener(new TeacherBackClickListener(this));
        // The adapter must be set on the list before requestMessages runs at the end of this
        // method, so the response listener has an adapter to fill.
        messageAdapter = new TeacherMessageAdapter(TeacherMessageActivity.this, messageList);
        listMessages.setAdapter(messageAdapter);
        listMessages.setOnItemClickListener(new TeacherMessageItemListener(this));
        // Touching the refresh view goes to TeacherMessageHideListener. The network request that
        // ends this method is the page's first load.
        viewRefresh.setOnClickListener(new TeacherMessageHideListener(this));
        // 请求网络
        requestMessages();
    }

    public final void requestMessages(){
        SharedPreferences sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        // The token is read again on every call, so a token that changes after login is used on
        // the next request. With no saved token, the concatenation puts the text "null" into the
        // URL.
        token = sharedPreferences.getString("token", null);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        String url = AppInfo.appDir + "classesMessage?token="+token;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
            new TeacherMessageResponseListener(this), new TeacherMessageErrorListener(this));
        //设置请求超时
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // The retry policy set above allows a 60000 ms first attempt and one retry. Volley grows
        // the timeout by the 1.0 backoff multiplier, so the retry waits 60000 + 60000 × 1.0 =
        // 120000 ms.
        requestQueue.add(stringRequest);
    }

    /**
     * Same GET as requestMessages, handled by the refresh listener pair instead. Listeners start
     * it through triggerRefresh.
     */
    public final void refreshMessages(){
        SharedPreferences sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        String url = AppInfo.appDir + "classesMessage?token="+token;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new TeacherMessageRefreshResponseListener(this), new TeacherMessageRefreshErrorListener(this));
        //设置请求超时
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // This goes into the same shared queue as the initial load, so both requests are stopped
        // together by onDestroy.
        requestQueue.add(stringRequest);
    }


    // 发送回复内容
    public final void postReply(String mid) {
        // The reply text is read from etReply at the moment of the call, and mid names the message
        // being answered. Retrofit's enqueue returns at once, and TeacherReplyCallback gets the
        // outcome later.
        RetrofitClient.getAPIService().postClassesMessageReply(mid, etReply.getText().toString()).enqueue(new TeacherReplyCallback(TeacherMessageActivity.this));
    }

    // accessors used by the listeners
    public static Button getBtnReply(TeacherMessageActivity a) {
        // Static accessors take the activity as an argument so that listener classes in another
        // package can reach its fields and actions.
        return a.btnReply;
    }

    public static EditText getEtReply(TeacherMessageActivity a) {
        return a.etReply;
    }

    public static FrameLayout getFrameEmpty(TeacherMessageActivity a) {
        return a.frameEmpty;
    }

    public static FrameLayout getFrameReply(TeacherMessageActivity a) {
        return a.frameReply;
    }

    public static ImageView getImageAvatar(TeacherMessageActivity a) {
        return a.imageAvatar;
    }

    public static TeacherMessageAdapter getMessageAdapter(TeacherMessageActivity a) {
        return a.messageAdapter;
    }

    public static int getPoint(TeacherMessageActivity a) {
        return a.point;
    }

    public static TextView getTvTitle(TeacherMessageActivity a) {
        return a.tvTitle;
    }

    public static TextView getTvContent(TeacherMessageActivity a) {
        return a.tvContent;
    }

    public static TextView getTvSender(TeacherMessageActivity a) {
        return a.tvSender;
    }

    public static TextView getTvDate(TeacherMessageActivity a) {
        return a.tvDate;
    }

    public static TextView getTvStatus(TeacherMessageActivity a) {
        return a.tvStatus;
    }

    public static TextView getTvEmpty(TeacherMessageActivity a) {
        return a.tvEmpty;
    }

    /**
     * Forwards to postReply, which reads the current reply text itself; callers pass only the
     * message id.
     */
    public static void sendReply(TeacherMessageActivity a, String mid) {
        a.postReply(mid);
    }

    public static void triggerRefresh(TeacherMessageActivity a) {
        a.refreshMessages();
    }
}
