/*
 * Shows the user's cash-back records in a paged, pull-to-refresh list. initViews configures the
 * refresh view and connects an adapter to cashBackList, and initData requests the first page.
 * CashBackListCallback handles each response, and the refresh listener reloads or loads more,
 * through the static setPage, incrementPage and triggerLoadCashBackList helpers. A
 * customer-service icon opens a WeChat/QQ contact dialog that is built once and reused.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CashBackCopyClickListener;
import app.listeners.CashBackListCallback;
import app.listeners.CashBackListCloseListener;
import app.listeners.CashBackListCustomServiceClickListener;
import app.listeners.CashBackListWechatDialogDismissListener;
import app.listeners.CashBackQqClickListener;
import app.listeners.CashBackRefreshListener;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvCashBackListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.obvimex.libhttp.model.CashBackListBean;

import utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class CashBackListActivity extends BaseActivity {

    public ImageView ivBack;
    public ImageView ivCustomService;
    public TextView tvNoMore;
    public RecyclerView rvCashBackList;
    public ImageView ivBlank;
    public TextView tvBlank;
    public XRefreshView xrvFragmentCashList;

    public AlertDialog wechatDialog;
    public RvCashBackListAdapter adapter;
    /**
     * The same list instance is passed to the adapter in initViews. Results are expected to be
     * added to it and then the adapter notified.
     */
    public List<CashBackListBean.ListBean> cashBackList;
    /**
     * One-based page number that is sent with every request. Other classes change it only through
     * setPage and incrementPage.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(context, R.color.white));
        return R.layout.activity_cash_back_list;
    }

    @Override
    public void initData() {
        // The first load uses isLoadMore false, so the callback treats it as a fresh load of page
        // 1.
        loadCashBackList(false);
    }

    @Override
    public void initListeners() {
        ivBack.setOnClickListener(new CashBackListCloseListener(this));
        ivCustomService.setOnClickListener(new CashBackListCustomServiceClickListener(this));
        xrvFragmentCashList.setXRefreshViewListener(new CashBackRefreshListener(this));
    }

    @Override
    public void initViews() {
        // Configures the refresh view: horizontal moves are allowed, the RecyclerView's own
        // pull-up is disabled, and the footer stays put when load-more is disabled.
        xrvFragmentCashList.setMoveForHorizontal(true);
        xrvFragmentCashList.enableRecyclerViewPullUp(false);
        xrvFragmentCashList.setMoveFootWhenDisablePullLoadMore(false);
        cashBackList = new ArrayList<>();
        adapter = new RvCashBackListAdapter(context, cashBackList);
        rvCashBackList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Adds a 1dp light-gray line between rows, with the dp value converted to pixels for the
        // device's density.
        rvCashBackList.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DensityUtil.dpToPx(context, 1.0f), Color.parseColor("#F2F2F2")));
        rvCashBackList.setAdapter(adapter);
    }

    /**
     * Requests whatever page is current. The caller must set or increment page first. isLoadMore
     * tells the callback whether to append results or replace the list.
     */
    public final void loadCashBackList(final boolean isLoadMore) {
        apiService.getCashBackListInfo(page).enqueue(new CashBackListCallback(this, isLoadMore));
    }

    /**
     * Built on first use and reshown afterwards. The dialog cannot be cancelled, so it closes only
     * through the close icon's dismiss listener.
     */
    public final void showWechatDialog() {
        if (wechatDialog == null) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.service_dialog_layout, null, false);
            ImageView ivClose = layoutView.findViewById(R.id.iv_close);
            TextView tvPhone = layoutView.findViewById(R.id.tv_phone);
            tvPhone.setText("微信号：13800000000");
            TextView tvPhoneCopy = layoutView.findViewById(R.id.tv_copy_number);
            tvPhoneCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tvQq = layoutView.findViewById(R.id.tv_qq);
            tvQq.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ivClose.setOnClickListener(new CashBackListWechatDialogDismissListener(this));
            tvPhoneCopy.setOnClickListener(new CashBackCopyClickListener(this));
            tvQq.setOnClickListener(new CashBackQqClickListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(layoutView, true);
            builder.setWidthRatio(0.86f);
            builder.setCancelable(false);
            builder.create();
            wechatDialog = builder.show();
        } else {
            wechatDialog.show();
        }
    }

    public static AlertDialog getWechatDialog(CashBackListActivity activity) {
        return activity.wechatDialog;
    }

    public static void handleClick(CashBackListActivity activity) {
        activity.showWechatDialog();
    }

    public static RvCashBackListAdapter getAdapter(CashBackListActivity activity) {
        return activity.adapter;
    }

    /**
     * Used to reset to a given page, for example 1 before a pull-to-refresh reload.
     */
    public static void setPage(CashBackListActivity activity, int page) {
        activity.page = page;
    }

    public static void incrementPage(CashBackListActivity activity) {
        activity.page++;
    }

    public static void triggerLoadCashBackList(CashBackListActivity activity, boolean isLoadMore) {
        activity.loadCashBackList(isLoadMore);
    }
}
