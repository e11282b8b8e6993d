/*
 * Shows a paged news list in a RecyclerView inside a pull-to-refresh container. initViews
 * configures the list, the divider, the footer and the refresh behaviour. initListeners attaches
 * the back, item-touch and refresh listeners. initData requests page 1. Each page is fetched
 * through apiService with a callback built on this activity, and the static helpers let other
 * classes read the adapter, read or set the page number, and request a page.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.InfoCenterBackListener;
import app.listeners.InfoCenterItemHandler;
import app.listeners.InfoCenterRefreshListener;
import app.listeners.InfoCenterResponseCallback;

import app.ui.InformationListAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshViewFooter;

import app.util.DividerItemDecoration;

import animator.RecyclerItemAnimator;

public class InfoCenterActivity extends BaseActivity {
    public InformationListAdapter infoAdapter;

    /**
     * Not written by loadInfoList; it stays 0 until setPage stores a value.
     */
    public int page;
    public TextView iconBack;
    public TextView tvTitle;
    public RecyclerView rvInfoCenter;
    public XRefreshView refreshView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_center;
    }

    @Override
    public void initViews() {
        // typeface and context are not declared here; they come from the base class.
        this.iconBack.setTypeface(typeface);
        tvTitle.setText("新闻资讯");
       infoAdapter = new InformationListAdapter(context);
        rvInfoCenter.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Adds an 8dp gap, converted to pixels for this screen, drawn in the divider_wide colour
        // between items.
        rvInfoCenter.addItemDecoration(new DividerItemDecoration(context,
                1, DensityUtil.dipToPx(context, 8.0F),
                context.getResources().getColor(R.color.divider_wide)));
        rvInfoCenter.setItemAnimator(new RecyclerItemAnimator());
        rvInfoCenter.setAdapter(infoAdapter);
        // Pull-up loading is on but does not start by itself, so the user has to pull up and
        // release to load more.
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(false);
        // Despite the local name, this footer view is given to the adapter to show at the end of
        // the list.
        View customHeaderView = new XRefreshViewFooter(InfoCenterActivity.this);
        infoAdapter.setFooterView(customHeaderView);
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        // Pulling up stays possible after a load has completed, so further pages can be requested.
        refreshView.enablePullUpWhenLoadCompleted(true);

    }

    @Override
    public void initListeners() {
        iconBack.setOnClickListener(new InfoCenterBackListener(InfoCenterActivity.this));
        // The item-touch handler receives the RecyclerView itself, so it can work out which item a
        // touch lands on.
        final InfoCenterItemHandler handler = new InfoCenterItemHandler(this, rvInfoCenter);
        rvInfoCenter.addOnItemTouchListener(handler);
        refreshView.setXRefreshViewListener(new InfoCenterRefreshListener(InfoCenterActivity.this));
    }
    @Override
    public void initData() {

        // Page numbers start at 1 here.
        loadInfoList(1);
    }

    public final void loadInfoList(int page) {
        // Asks for 10 items on the given page. The request runs asynchronously, and the result
        // goes to a callback built on this activity.
        apiService.getInfoListData( 10, page).enqueue(new InfoCenterResponseCallback(InfoCenterActivity.this));
    }
    public static InformationListAdapter getInfoAdapter(InfoCenterActivity activity) {
        return activity.infoAdapter;
    }

    /**
     * Stores the page and returns the same value, so the call can be used in an expression.
     */
    public static int setPage(InfoCenterActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static int getPage(InfoCenterActivity activity) {
        return activity.page;
    }

    public static void requestPage(InfoCenterActivity activity, int page) {
        // Delegates to loadInfoList, so a call from outside issues the same 10-item request.
        activity.loadInfoList(page);
    }

}
