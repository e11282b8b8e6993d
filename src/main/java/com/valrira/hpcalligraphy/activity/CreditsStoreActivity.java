/*
 * Runs the credits gift store: a two-column RecyclerView of gifts inside a PullToRefreshView,
 * under a translucent status bar whose height is added to the header views. Every load goes
 * through loadData, which sends the params map to getCreditsStore and hands the same map to
 * CreditsStoreCallback. Pull-down reloads page 1, pull-up asks for the next page, and applyFilter
 * restarts from page 1 with a single new key. The separate click listeners read and write the sort
 * and order fields through the static accessors, and onActivityResult with request code 1 reloads
 * the first page.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.ShelfTimeOrderClickListener;
import app.listeners.CreditsStoreOrderClickListener;
import app.listeners.CreditsStoreClickListener;
import app.listeners.CreditsStoreCallback;
import app.listeners.CreditsGiftClickListener;
import app.listeners.CreditsStoreCloseListener;
import app.listeners.CreditsExchangeClickListener;
import app.listeners.StoreAddressClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvCreditsStoreAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.TasselsView;

import app.util.DividerItemDecoration;
import app.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

public class CreditsStoreActivity extends BaseActivity
        implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {

    public RelativeLayout topbar;
    public TextView tvRight;
    public TextView iconBack;
    public TasselsView tasselsView;
    public RelativeLayout rlTop;
    public LinearLayout llEdit;
    public TextView tvTitle;



    public TextView tvAddrsNum;
    public ImageView ivOrder1;
    public LinearLayout llShelfTime;
    public ImageView ivOrder2;
    public LinearLayout llCreditNeed;
    public ImageView ivOrder3;
    public LinearLayout llExchangeNum;


    public LinearLayout ll;
    public RecyclerView rv;
    public PullToRefreshView ptrvGift;
    public ImageView ivChangeAddr;
    public TextView tvCanExchangeCredits;
    public LinearLayout llCredits;

    public RvCreditsStoreAdapter adapter;

    /**
     * Query sent with each request: it holds a "page" entry on every load, plus at most one filter
     * key set by applyFilter.
     */
    public HashMap<String, Integer> params;
    /**
     * Page last requested; a header refresh and applyFilter reset it to 1, and each footer load
     * raises it by one.
     */
    public int pageIndex = 1;
    public int lastPage = 1;

    /**
     * Per-column sort state kept for the header click listeners, which reach it through the static
     * getters and setters; nothing else in this class reads it.
     */
    public int shelfTimeOrder = 1;
    public int creditNeedOrder = 1;
    public int exchangeNumOrder = 1;
    public int shelfTimeSort = 0;
    public int creditNeedSort = 0;
    public int exchangeNumSort = 0;
    public int sortOrder;

    public static RvCreditsStoreAdapter getCreditsAdapter(CreditsStoreActivity activity) {
        return activity.adapter;
    }

    public static int getSortOrder(CreditsStoreActivity activity) {
        return activity.sortOrder;
    }

    public static int getShelfTimeSort(CreditsStoreActivity activity) {
        return activity.shelfTimeSort;
    }

    public static int getCreditNeedSort(CreditsStoreActivity activity) {
        return activity.creditNeedSort;
    }

    public static int getExchangeNumSort(CreditsStoreActivity activity) {
        return activity.exchangeNumSort;
    }

    public static int getShelfTimeOrder(CreditsStoreActivity activity) {
        return activity.shelfTimeOrder;
    }

    public static int getCreditNeedOrder(CreditsStoreActivity activity) {
        return activity.creditNeedOrder;
    }

    public static int getExchangeNumOrder(CreditsStoreActivity activity) {
        return activity.exchangeNumOrder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 reloads the first page and keeps whatever filter key params already
        // holds.
        if (requestCode == 1) {
            params.put("page", 1);
            loadData(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initListeners() {
        // Gift taps are handled by an item-touch listener given both the activity and the
        // RecyclerView; each of the three sort strips gets its own listener.
        RecyclerView rv = this.rv;
        rv.addOnItemTouchListener(new CreditsGiftClickListener(this, rv));
        iconBack.setOnClickListener(new CreditsStoreCloseListener(this));
        tvRight.setOnClickListener(new CreditsExchangeClickListener(this));
        llEdit.setOnClickListener(new StoreAddressClickListener(this));
        llShelfTime.setOnClickListener(new ShelfTimeOrderClickListener(this));
        llCreditNeed.setOnClickListener(new CreditsStoreOrderClickListener(this));
        llExchangeNum.setOnClickListener(new CreditsStoreClickListener(this));
    }

    @Override
    public int getLayoutId() {
        // The status bar is made translucent whenever the layout id is requested, which is why
        // initViews grows the top views by the status bar height.
        StatusBarUtils.setTranslucentStatus(this);
        return R.layout.activity_credit_store;
    }

    @Override
    public void initData() {
        params.put("page", 1);
        loadData(params);
    }

    @Override
    public void initViews() {
        iconBack.setTypeface(typeface);
        // 获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            // 增加顶部空间的高度
            ViewGroup.LayoutParams rlTopLayoutParams = rlTop.getLayoutParams();
            rlTopLayoutParams.height += statusBarHeight;
            rlTop.setLayoutParams(rlTopLayoutParams);
            // 增加标题栏的高度
            RelativeLayout.LayoutParams topbarLayoutParams = (RelativeLayout.LayoutParams) topbar.getLayoutParams();
            topbarLayoutParams.height += statusBarHeight;
            topbar.setPadding(0, statusBarHeight, 0, 0);
            topbar.setLayoutParams(topbarLayoutParams);
            // 设置流苏的高度
            RelativeLayout.LayoutParams tasselsViewLayoutParams = (RelativeLayout.LayoutParams) tasselsView.getLayoutParams();
            // The tassels height is set outright rather than added to: it is the status bar height
            // plus the view's default height.
            tasselsViewLayoutParams.height = statusBarHeight + tasselsView.getDefaultHeight();
            tasselsView.setLayoutParams(tasselsViewLayoutParams);
        }
        ptrvGift.setOnHeaderRefreshListener(this);
        ptrvGift.setOnFooterRefreshListener(this);
        adapter = new RvCreditsStoreAdapter(context);
        // Two columns, vertical, separated by 15dp dividers in #f1f3f9.
        rv.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                DensityUtil.dp2px(context, 15.0F), Color.parseColor("#f1f3f9")));
        rv.setAdapter(adapter);
        // params is created here, and initData and every load put into this map, so it must exist
        // before any of them run.
        params = new HashMap<>();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        //重新刷新
        pageIndex = 1;
        params.put("page", pageIndex);
        loadData(params);
    }

    public void loadData(Map<String, Integer> params) {
        apiService.getCreditsStore(params)
                .enqueue(new CreditsStoreCallback(this, params));
    }

    public final void applyFilter(String key, int value) {
        // Clears the shown gifts, then replaces params instead of adding to it, so an earlier
        // filter key does not linger: applyFilter(k, 2) sends exactly {k=2, page=1}. The list then
        // scrolls back to the top for the new results.
        adapter.clearData();
        params.keySet();
        params = new HashMap<>();
        params.put(key, value);
        pageIndex = 1;
        params.put("page", pageIndex);
        loadData(params);
        rv.scrollToPosition(0);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Keeps the current filter and asks for the following page: after page 1, this sends
        // page=2 with the same filter key.
        pageIndex++;
        params.put("page", pageIndex);
        loadData(params);
    }

    public static int setSortOrder(CreditsStoreActivity activity, int sortOrder) {
        activity.sortOrder = sortOrder;
        return sortOrder;
    }

    public static int setShelfTimeSort(CreditsStoreActivity activity, int shelfTimeSort) {
        activity.shelfTimeSort = shelfTimeSort;
        return shelfTimeSort;
    }

    public static int setCreditNeedSort(CreditsStoreActivity activity, int creditNeedSort) {
        activity.creditNeedSort = creditNeedSort;
        return creditNeedSort;
    }

    public static int setExchangeNumSort(CreditsStoreActivity activity, int exchangeNumSort) {
        activity.exchangeNumSort = exchangeNumSort;
        return exchangeNumSort;
    }

    /**
     * Outside setter for pageIndex; the next footer load increments whatever value is stored here.
     */
    public static int setPageIndex(CreditsStoreActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static void applyFilterFor(CreditsStoreActivity activity, String key, int value) {
        activity.applyFilter(key, value);
    }
}
