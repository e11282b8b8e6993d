/*
 * Shows the details and progress of a single refund. initData reads the session values and the
 * "rid" extra. initViews then finds the views and immediately requests the refund detail over
 * Volley, so initData must run first. RefundStatusListener fills the views through the static
 * accessors. A cancel goes out through the Retrofit client to RefundCancelCallback, and the submit
 * button is wired to RefundWayClickListener. Only the Volley queue is stopped in onDestroy.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.RefundWayClickListener;
import app.listeners.RefundWayFinishListener;
import app.listeners.RefundStatusListener;
import app.listeners.RefundWayErrorListener;
import app.listeners.RefundCancelCallback;
import listeners.RefundDetailRequest;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

public class RefundWayActivity extends OldBaseActivity {

    public TextView iconBack;
    public TextView tvTitle;

    public String cookies;
    /**
     * Taken from the launching intent's "rid" extra and used as the id in the detail request.
     */
    public String refundId;
    public String token;

    public RequestQueue requestQueue = null;
    public Typeface iconTypeface;

    public TextView tvStatus;
    public Button btnSubmit;
    public RelativeLayout layoutWayOne;
    public RelativeLayout layoutWayTwo;
    /**
     * Read from the "Login" preferences in initData.
     */
    public String csrf_code_key, csrf_code_value;
    public TextView tvRefundNo;
    public TextView tvDetail;
    public TextView tvTime;
    public TextView tvAmount;
    public TextView tvWayOne, tvWayTwo;
    public TextView tvProgressOne, tvProgressTwo, tvProgressThree;
    public ImageView ivWayOne, ivWayTwo;
    public View viewLineOne, viewLineTwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_status);
        initData();
        initViews();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("退款进度页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("退款进度页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Finds every view the detail listener fills, wires the submit and back actions, and then
     * starts the detail request, after all views exist.
     */
    public final void initViews() {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(iconTypeface);
        tvStatus = (TextView) findViewById(R.id.tv_refund_status);
        tvRefundNo = (TextView) findViewById(R.id.tv_refund_no);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvAmount = (TextView) findViewById(R.id.tv_refund_amount);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvWayOne = (TextView) findViewById(R.id.tv_way_one);
        tvWayTwo = (TextView) findViewById(R.id.tv_way_two);
        tvProgressOne = (TextView) findViewById(R.id.tv_progress_one);
        tvProgressTwo = (TextView) findViewById(R.id.tv_progress_two);
        tvProgressThree = (TextView) findViewById(R.id.tv_progress_three);
        layoutWayOne = (RelativeLayout) findViewById(R.id.rl_way_one);
        layoutWayTwo = (RelativeLayout) findViewById(R.id.rl_way_two);
        ivWayOne = (ImageView) findViewById(R.id.iv_way_one);
        ivWayTwo = (ImageView) findViewById(R.id.iv_way_two);
        viewLineOne = findViewById(R.id.v_way_one);
        viewLineTwo = findViewById(R.id.v_way_two);

        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new RefundWayClickListener(this));

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("退款详情");

        iconBack.setOnClickListener(new RefundWayFinishListener(this));

        loadRefundDetail(refundId);
    }

    /**
     * Posts the cancel asynchronously through the shared Retrofit API service; the result goes to
     * RefundCancelCallback along with this activity.
     */
    public final void postCancelRefund(String id) {
        RetrofitClient.getAPIService().postCancelRefundOrder(id)
                .enqueue(new RefundCancelCallback(this));
    }

    /**
     * GET request for one refund's detail; success goes to RefundStatusListener and failure to
     * RefundWayErrorListener.
     */
    public final void loadRefundDetail(String id) {
        // For example, id "12" gives "…mobile/order/refund_detail?id=12&token=…"; a null id or
        // token appears as "null".
        String url = AppInfo.appDir + "mobile/order/refund_detail?id=" + id + "&token=" + token;
        RefundDetailRequest refundDetailRequest = new RefundDetailRequest(this,
                Request.Method.GET, url, null,
                new RefundStatusListener(this),
                new RefundWayErrorListener(this)
        );
        requestQueue.add(refundDetailRequest);
    }

    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharedPreferences.getString("Cookies", null);
        csrf_code_key = sharedPreferences.getString("csrf_code_key", null);
        csrf_code_value = sharedPreferences.getString("csrf_code_value", null);
        token = sharedPreferences.getString("token", null);
        // The launching intent must carry extras; without them the bundle is null and reading
        // "rid" throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        refundId = bundle.getString("rid");
    }

    /**
     * Static accessors through which the listener classes update this screen.
     */
    public static RelativeLayout getLayoutWayOne(RefundWayActivity a) {
        return a.layoutWayOne;
    }

    public static RelativeLayout getLayoutWayTwo(RefundWayActivity a) {
        return a.layoutWayTwo;
    }

    public static String getRefundId(RefundWayActivity a) {
        return a.refundId;
    }

    public static TextView getTvAmount(RefundWayActivity a) {
        return a.tvAmount;
    }

    public static TextView getTvDetail(RefundWayActivity a) {
        return a.tvDetail;
    }

    public static TextView getTvRefundNo(RefundWayActivity a) {
        return a.tvRefundNo;
    }

    public static TextView getTvStatus(RefundWayActivity a) {
        return a.tvStatus;
    }

    public static TextView getTvTime(RefundWayActivity a) {
        return a.tvTime;
    }

    public static TextView getTvWayOne(RefundWayActivity a) { return a.tvWayOne; }
    public static TextView getTvWayTwo(RefundWayActivity a) { return a.tvWayTwo; }
    public static TextView getTvProgressOne(RefundWayActivity a) { return a.tvProgressOne; }
    public static TextView getTvProgressTwo(RefundWayActivity a) { return a.tvProgressTwo; }
    public static TextView getTvProgressThree(RefundWayActivity a) { return a.tvProgressThree; }
    public static ImageView getIvWayOne(RefundWayActivity a) { return a.ivWayOne; }
    public static ImageView getIvWayTwo(RefundWayActivity a) { return a.ivWayTwo; }
    public static View getViewLineOne(RefundWayActivity a) { return a.viewLineOne; }
    public static View getViewLineTwo(RefundWayActivity a) { return a.viewLineTwo; }
}
