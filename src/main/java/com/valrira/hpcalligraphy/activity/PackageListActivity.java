/*
 * Shows the package list fetched with a Volley GET request. onCreate runs in a fixed order: it
 * creates the request queue and loads cookies, CSRF values and the token from the Login
 * preferences, then finds the views and builds the adapter over packageList, shows the loading
 * text, and finally queues the request, whose listeners receive this activity. onRestart reloads
 * the stored values without requesting again, and onDestroy stops the queue.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.PackageListErrorListener;
import listeners.PackageListRequest;
import app.listeners.PackageListFinishListener;
import app.listeners.PackageListResponseListener;

import model.PackageItem;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewPackageAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐列表
 */

public class PackageListActivity extends OldBaseActivity {
    /**
     * Created in initViews, handed to packageAdapter and exposed through getPackageList.
     */
    public List<PackageItem> packageList;
    public ListViewPackageAdapter packageAdapter;
    public ListView listView;

    public Typeface iconTypeface;
    public TextView backIcon;
    public TextView titleText;
    public FrameLayout loadingContainer;

    /**
     * Null until onCreate calls initVolleyAndLoadLogin. onDestroy calls stop on it, so that call
     * must have happened.
     */
    public RequestQueue requestQueue = null;
    /**
     * Any value missing from preferences stays null.
     */
    public String cookies;
    public String csrfKey;
    public String csrfValue;
    public String token;

    public static List getPackageList(PackageListActivity activity) {
        return activity.packageList;
    }

    public static ListViewPackageAdapter getPackageAdapter(PackageListActivity activity) {
        return activity.packageAdapter;
    }

    public static FrameLayout getLoadingContainer(PackageListActivity activity) {
        return activity.loadingContainer;
    }

    public static String getCookies(PackageListActivity activity) {
        return activity.cookies;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packagelist);
        initVolleyAndLoadLogin();
        initViews();
        showLoading("努力加载中…");
        requestPackageList();
    }


    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("套餐列表页面");
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Refreshes the stored values but does not request the list again.
        SharedPreferences p = this.getSharedPreferences("Login", MODE_PRIVATE);
        cookies = p.getString("Cookies", null);
        csrfKey = p.getString("csrf_code_key", null);
        csrfValue = p.getString("csrf_code_value", null);
        token = p.getString("token", null);
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("套餐列表页面");
        super.onResume();

    }

    @Override
    public void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * 请求网络
     */
    public final void requestPackageList() {
        // token is concatenated as it is, so with no stored token the query reads token=null.
        String url = AppInfo.appDir + "package?token=" + token;
        // The body argument is null for this GET. Success and failure go to listeners that hold
        // this activity.
        PackageListRequest request = new PackageListRequest(
                this,
                Request.Method.GET,
                url,
                null,
                new PackageListResponseListener(this),
                new PackageListErrorListener(this)
        );
        // Uses the queue created in initVolleyAndLoadLogin, which must run first.
        requestQueue.add(request);
    }

    /**
     * 初始化Volley，及获取cookie
     */
    public final void initVolleyAndLoadLogin() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences p = this.getSharedPreferences("Login", MODE_PRIVATE);
        cookies = p.getString("Cookies", null);
        csrfKey = p.getString("csrf_code_key", null);
        csrfValue = p.getString("csrf_code_value", null);
        token = p.getString("token", null);
    }

    /**
     * 初始化各View
     */
    public final void initViews() {

        // The icon font from assets renders the back glyph in backIcon.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        backIcon = (TextView) findViewById(R.id.tv_back_icon);
        backIcon.setTypeface(iconTypeface);
        backIcon.setOnClickListener(new PackageListFinishListener(this));

        titleText = (TextView) findViewById(R.id.tv_title_text);
        titleText.setText("套餐");

        loadingContainer = (FrameLayout) findViewById(R.id.loading_container);
        packageList = new ArrayList<>();
        listView = (ListView) findViewById(R.id.ls_packages);
        packageAdapter = new ListViewPackageAdapter(this, packageList);
        listView.setAdapter(packageAdapter);
    }
}
