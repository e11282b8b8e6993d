/*
 * Shows a refund-reason form for one order and submits it. onCreate first reads the saved login
 * values from the "Login" preferences and the order id from the launching intent in initData. It
 * then binds the views and attaches close and submit listener objects that are given this activity
 * in initView. requestRefund takes the reason text and enqueues an asynchronous postRefund call,
 * and the response goes to a RequestRefundCallback holding the activity. The static helpers let
 * code that holds the activity read its order id or trigger a submission.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.RequestRefundCallback;
import app.listeners.RequestRefundClickListener;
import app.listeners.RequestRefundCloseListener;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

public class RequestRefundActivity extends OldBaseActivity

 {

    public RequestQueue requestQueue = null;
    public EditText etReason;
    public Button btnSubmit;
    public String cookies;
    public String csrfCodeKey;
    public String csrfCodeValue;

    public String token;

    public String oid;

    public TextView tvBack;
    public Typeface iconTypeface;
    public RelativeLayout rlBack;


    /**
     * 申请退款
     *
     */
    public final void requestRefund(String oid) {
        // Must run after initView, because etReason is only bound there; the text is sent as
        // typed, including an empty string.
        String reason = etReason.getText().toString();

        // enqueue returns at once, and the outcome is handled later by the callback, not in this
        // method.
        RetrofitClient.getAPIService().postRefund(reason,oid).enqueue(new RequestRefundCallback(this));


    }



    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_refund);
        initData();
        initView();
    }

    @Override
    public void onPause()
     {
        // Ends the same page label that onResume starts, so each visit is timed as a pair.
        MobclickAgent.onPageEnd("申请退款页面");
        super.onPause();
    }

    @Override
    public void onResume()
     {
        MobclickAgent.onPageStart("申请退款页面");
        super.onResume();
    }

    @Override
    public void onDestroy()
     {
        // The queue is created only in initData, so it can still be null if the activity is
        // destroyed before that ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initData()
     {

        //创建请求队列
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences pres = getSharedPreferences("Login", MODE_PRIVATE);

        // Each key that is absent from the preferences yields null rather than failing.
        cookies = pres.getString("Cookies", null);
        csrfCodeKey = pres.getString("csrf_code_key", null);
        csrfCodeValue = pres.getString("csrf_code_value", null);
        token = pres.getString("token", null);

        // getExtras returns null when the launching intent carries no extras, and this line then
        // throws, so callers must put an "oid" string in the intent; a missing key alone just
        // gives null.
        oid = getIntent().getExtras().getString("oid");
    }

    public final void initView() {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        tvBack = (TextView) this.findViewById(R.id.top_left_back);
        tvBack.setTypeface(iconTypeface);

        etReason = (EditText) this.findViewById(R.id.et_reason);
        btnSubmit = (Button) this.findViewById(R.id.btn_submit);

        rlBack = (RelativeLayout) this.findViewById(R.id.rl_close);
        rlBack.setOnClickListener(new RequestRefundCloseListener(this));
        btnSubmit.setOnClickListener(new RequestRefundClickListener(this));
    }

     public static String getOid(RequestRefundActivity requestRefundActivity) {
         return requestRefundActivity.oid;
     }

     public static void submitRefund(RequestRefundActivity requestRefundActivity, String oid) {
         requestRefundActivity.requestRefund(oid);
     }
 }
