/*
 * Shows a list of ads in a vertical RecyclerView under a back icon and a title. initViews gives an
 * RvAdsAdapter the activity's ads list. initData shows a loading message and enqueues the ads
 * request with an AdsLoadCallback that holds this activity. initListeners attaches an
 * AdsBannerClickHandler for touches on list items. The static getters let those outside handler
 * classes reach the list and the adapter.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AdsBannerClickHandler;
import app.listeners.AdsLoadCallback;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvAdsAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.AdsData;

import java.util.ArrayList;
import java.util.List;

public class AdsActivity extends BaseActivity {
    public TextView iconBack;
    public RecyclerView rvAds;
    public TextView tvTitle;
    public RelativeLayout rlNoAds;

    public int page = 0;
    public List<AdsData.DataBean> ads = new ArrayList<>();
    public RvAdsAdapter adapter;

    /**
     * Returns the same list object that initViews passes to the adapter.
     */
    public static List<AdsData.DataBean> getAds(AdsActivity activity) {
        return activity.ads;
    }

    public static RvAdsAdapter getAdapter(AdsActivity activity) {
        return activity.adapter;
    }

    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ads;
    }

    @Override
    public void initListeners() {
        rvAds.addOnItemTouchListener(new AdsBannerClickHandler(this,rvAds));
    }

    @Override
    public void initData() {
        showLoading("正在加载...");
        // page starts at 0 and goes up by one on each call, so the first load sets it to 1.
        page += 1;
        apiService.getAdsData().enqueue(new AdsLoadCallback(this));
    }

    @Override
    public void initViews() {
        iconBack.setTypeface(typeface);
        tvTitle.setText("广而告之");
        rvAds.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // The adapter receives this activity's ads list, the object getAds returns.
        adapter = new RvAdsAdapter(context,ads);
        rvAds.setAdapter(adapter);
    }
}
