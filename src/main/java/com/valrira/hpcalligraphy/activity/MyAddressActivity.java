/*
 * Lists the addresses returned by the gift-address API in a RecyclerView. onCreate runs initData,
 * then initView, then loadAddresses, and onRestart reloads the list. The adapter is built on the
 * same list object that initData creates. Back, add and row-selection handling live in separate
 * listener classes that receive this activity. The static getters let outside code reach the list,
 * adapter, layouts and loading view.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.MyAddressBackListener;
import app.listeners.AddAddressClickListener;
import app.listeners.AddressSelectListener;
import app.listeners.MyAddressCallback;

import app.ui.AddressListAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.AddressForGiftBean;

import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its views by hand with setContentView and findViewById, not with view binding.
 */
public class MyAddressActivity extends OldBaseActivity {
    public LoadingView loadingView;
    public TextView iconBack;
    public TextView tvTitle;
    public RecyclerView recyclerView;
    public AddressListAdapter addressAdapter;
    public Button addButton;
    public Typeface iconTypeface;
    public FrameLayout contentLayout, emptyLayout;
    /**
     * Created in initData before initView runs, so the adapter is built with this same list
     * instance.
     */
    public List<AddressForGiftBean> addressList;
    /**
     * Starts as "". A bundle without a "type" key makes Bundle.getString return null, so the field
     * can end up null.
     */
    public String type = "";

    public static String getType(MyAddressActivity activity) {
        return activity.type;
    }

    public static List<AddressForGiftBean> getAddressList(MyAddressActivity activity) {
        return activity.addressList;
    }

    public static FrameLayout getContentLayout(MyAddressActivity activity) {
        return activity.contentLayout;
    }

    public static FrameLayout getEmptyLayout(MyAddressActivity activity) {
        return activity.emptyLayout;
    }

    public static AddressListAdapter getAddressAdapter(MyAddressActivity activity) {
        return activity.addressAdapter;
    }

    /**
     * initData must run before initView so the adapter gets a non-null list; loadAddresses runs
     * last, once the views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        initData();
        initView();
        loadAddresses();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Fetches again whenever the activity comes back from the stopped state, so the list is
        // refreshed after another screen was on top.
        loadAddresses();
    }

    public final void loadAddresses() {
        // Uses the shared RetrofitClient service directly; the reply is handled by
        // MyAddressCallback with this activity.
        RetrofitClient.getAPIService().getGiftAddressForCredits().enqueue(new MyAddressCallback(this));
    }

    public final void initData() {
        addressList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getString("type");
        }
    }

    public final void initView() {
        iconTypeface = IconFontProvider.getIconTypeface();
        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(iconTypeface);
        iconBack.setOnClickListener(new MyAddressBackListener(this));

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("收货地址管理");

        addButton = (Button) findViewById(R.id.add_new_address_btn);
        addButton.setOnClickListener(new AddAddressClickListener(this));

        emptyLayout = (FrameLayout) findViewById(R.id.empty_layout);
        contentLayout = (FrameLayout) findViewById(R.id.content_layout);
        loadingView = (LoadingView) findViewById(R.id.lv_loading);
        // Radii and spacing are given in dp and converted with dipToPx, so the loading animation
        // scales with screen density.
        loadingView.setDuration(2000);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(dipToPx(this, 15));
        loadingView.setMaxRadius(dipToPx(this, 7));
        loadingView.setMinRadius(dipToPx(this, 3));

        recyclerView = (RecyclerView) findViewById(R.id.address_list);
        addressAdapter = new AddressListAdapter(this, addressList);
        recyclerView.setAdapter(addressAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row listener is set after the adapter is attached; it also receives this activity.
        addressAdapter.setItemListener(new AddressSelectListener(this));


    }

    public static LoadingView getLoadingView(MyAddressActivity a) {
        return a.loadingView;
    }

    /**
     * Returns the same emptyLayout field as getEmptyLayout.
     */
    public static FrameLayout getEmptyView(MyAddressActivity a) {
        return a.emptyLayout;
    }
}
